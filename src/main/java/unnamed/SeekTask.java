package unnamed;

import com.muye.ecells.music.MediaNotificationService;

/**
 * Hands a media-session seek (in seconds) to the page as "mediaButtonSeek" {"currentTime": s}.
 */
public final class SeekTask implements Runnable {
    public final MediaNotificationService service;
    public final double seconds;

    public SeekTask(MediaNotificationService service, double seconds) {
        this.service = service;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        NativeAudioBridge bridge = service.bridge;
        if (bridge != null) {
            bridge.emit("mediaButtonSeek", "{\"currentTime\":" + seconds + "}");
        }
    }
}
