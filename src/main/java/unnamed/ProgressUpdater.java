package unnamed;

/**
 * The progress updater of a {@link NativeAudioBridge}. Emits "timeUpdate" with the position in
 * seconds and posts itself again until removed by stopProgressUpdates.
 */
public final class ProgressUpdater implements Runnable {
    public static final long INTERVAL_MS = 500;

    public final NativeAudioBridge owner;

    public ProgressUpdater(NativeAudioBridge owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.emit("timeUpdate", "{\"currentTime\":" + owner.player.getCurrentPosition() / 1000.0 + "}");
        owner.handler.postDelayed(this, INTERVAL_MS);
    }
}
