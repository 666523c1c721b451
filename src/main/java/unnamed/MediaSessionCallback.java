/*
 * Routes media-session transport commands. Play, pause, next and previous run as a task on the
 * player activity's UI thread when an activity instance exists, and otherwise become named
 * commands sent to the notification service. Stop always goes to the service. Search, media-id and
 * seek requests are posted to the service handler only while the service has a bridge, and are
 * dropped otherwise.
 */
package unnamed;

import android.util.Log;

import com.muye.ecells.music.MediaNotificationService;
import com.muye.ecells.music.MvPlayerActivity;

// 媒体会话回调：有播放页面时交给页面处理，否则交给通知服务。
public final class MediaSessionCallback extends MediaSessionCallbackBase {
    public final MediaNotificationService service;

    public MediaSessionCallback(MediaNotificationService service) {
        this.service = service;
    }

    @Override
    public final void onPlay() {
        // The static instance is read once into a local, so the null check and the runOnUiThread
        // call use the same reference even if the field changes meanwhile.
        final MvPlayerActivity activity = MvPlayerActivity.instance;
        if (activity != null) {
            // onPlay passes task code 1, onPause 2, onSkipToNext 3 and onSkipToPrevious 0. Each
            // return skips the service fallback.
            activity.runOnUiThread(new ActivityCommandTask(activity, 1));
            return;
        }
        service.sendCommand("mediaButtonPlay");
    }

    @Override
    public final void onPause() {
        final MvPlayerActivity activity = MvPlayerActivity.instance;
        if (activity != null) {
            activity.runOnUiThread(new ActivityCommandTask(activity, 2));
            return;
        }
        service.sendCommand("mediaButtonPause");
    }

    @Override
    public final void onSkipToNext() {
        Log.i("MediaNotification", "MediaSession: onSkipToNext triggered");
        final MvPlayerActivity activity = MvPlayerActivity.instance;
        if (activity != null) {
            activity.runOnUiThread(new ActivityCommandTask(activity, 3));
            return;
        }
        service.sendCommand("mediaButtonNext");
    }

    @Override
    public final void onSkipToPrevious() {
        Log.i("MediaNotification", "MediaSession: onSkipToPrevious triggered");
        final MvPlayerActivity activity = MvPlayerActivity.instance;
        if (activity != null) {
            activity.runOnUiThread(new ActivityCommandTask(activity, 0));
            return;
        }
        service.sendCommand("mediaButtonPrev");
    }

    @Override
    public final void onStop() {
        // Stop has no activity path, so it reaches the service even when a player activity exists.
        service.sendCommand("mediaButtonStop");
    }

    @Override
    public final void onPlayFromSearch(String query) {
        Log.i("MediaNotification", "Voice search: " + query);
        final MediaNotificationService service = this.service;
        // The request is dropped when the service has no bridge. Search queries and media ids are
        // posted with the same code 2.
        if (service.bridge != null) {
            service.handler.post(new ServiceCommandTask(service, query, 2));
        }
    }

    @Override
    public final void onPlayFromMediaId(String mediaId) {
        Log.i("MediaNotification", "Play from media id: " + mediaId);
        final MediaNotificationService service = this.service;
        if (service.bridge != null) {
            service.handler.post(new ServiceCommandTask(service, mediaId, 2));
        }
    }

    /**
     * pos is in milliseconds and is divided by 1000.0, so 2500 ms becomes a seek to 2.5 seconds
     * with the fraction kept.
     */
    @Override
    public final void onSeekTo(long pos) {
        // 毫秒转换为秒
        final double seekTime = pos / 1000.0d;
        final MediaNotificationService service = this.service;

        if (service.bridge != null) {
            // The seek is posted to the service handler, and only when a bridge exists.
            service.handler.post(new SeekTask(service, seekTime));
        }
    }
}
