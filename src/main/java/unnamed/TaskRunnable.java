package unnamed;

/**
 * Kind 13: the progress updater of an {@link UpdateListener}. Emits "timeUpdate" with the position
 * in seconds and posts itself again until removed by stopProgressUpdates.
 */
public final class TaskRunnable implements Runnable {
    public static final long INTERVAL_MS = 500;

    public final UpdateListener owner;
    public final int kind;

    public TaskRunnable(UpdateListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.emit("timeUpdate", "{\"currentTime\":" + owner.player.getCurrentPosition() / 1000.0 + "}");
        owner.handler.postDelayed(this, INTERVAL_MS);
    }
}
