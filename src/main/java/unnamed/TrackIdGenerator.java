package unnamed;

/** Hands out track ids 0, 1, 2, ... */
public final class TrackIdGenerator {
    private int next;

    public int nextId() {
        return next++;
    }
}
