package unnamed;

import com.muye.ecells.music.MediaNotificationService;

import org.json.JSONObject;

/**
 * Hands a media-session request with a text to the page. Code 2: play from a search query or a
 * media id, both sent as "playFromSearch" {"query": text}.
 */
public final class ServiceCommandTask implements Runnable {
    public final MediaNotificationService service;
    public final String text;
    public final int code;

    public ServiceCommandTask(MediaNotificationService service, String text, int code) {
        this.service = service;
        this.text = text;
        this.code = code;
    }

    @Override
    public void run() {
        NativeAudioBridge bridge = service.bridge;
        if (bridge != null) {
            bridge.emit("playFromSearch", "{\"query\":" + JSONObject.quote(text) + "}");
        }
    }
}
