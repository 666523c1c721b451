/*
 * A single Runnable that carries a numeric type, a target and an argument, and on run() casts both
 * objects as that type requires and performs the matching action. This lets one class stand in for
 * many small deferred callbacks. Most cases forward the pair to a static method on the target's
 * class. A few do the work inline: running a task and then releasing a resource, notifying live
 * listener entries, showing an initialization error, and refreshing media-session metadata with
 * new album art. Any type without its own case, including negative values, falls to the default
 * branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.MediaMetadata;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.support.v4.media.MediaMetadataCompat;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;

import com.muye.ecells.music.MainActivity;
import com.muye.ecells.music.MediaNotificationService;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.gecko.process.GeckoProcessType;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoRuntime;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); it must match the runtime types of target and argument, or the
     * casts throw ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order is target, type, argument, which differs from the field order, so call sites
     * must pass the object first and the type second.
     */
    public DispatchTask(final Object target, final int type, final Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Each case casts target and argument itself, so a caller that posts a type with the wrong
        // pair of objects fails only when the task runs, not when it is created.
        switch (this.type) {
            case 0: {
                AdsMediaSource.c((AdsMediaSource) this.target, (Timeline) this.argument);
                break;
            }

            case 1: {
                final ResourceReleaser releaser = (ResourceReleaser) target;
                final Runnable r = (Runnable) argument;
                // The finally block releases the resource even when the runnable throws; the
                // exception still propagates after release() returns.
                try {
                    r.run();
                } finally {
                    releaser.release();
                }
                break;
            }

            case 2: {
                AudioManagerCompat.a((Context) this.target, (ConditionVariable) this.argument);
                break;
            }

            case 3: {
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                break;
            }

            case 4: {
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) this.target, (StateCallback) this.argument);
                break;
            }

            case 5: {
                DefaultAudioSink.a((AudioSink.Listener) this.target, (AudioSink.AudioTrackConfig) this.argument);
                break;
            }

            case 6: {
                final EventHolder holder = (EventHolder) target;
                final HolderListener listener = (HolderListener) argument;
                holder.dispatch(listener);
                break;
            }

            case 7: {
                DownloadHelper.c((DownloadHelper) this.target, (IOException) this.argument);
                break;
            }

            case 8: {
                DownloadHelper.e((DownloadHelper) this.target, (DownloadHelper.Callback) this.argument);
                break;
            }

            case 9: {
                // Iterating a CopyOnWriteArrayList walks a snapshot taken when the loop starts.
                // Entries added or removed during notification cause no
                // ConcurrentModificationException and are not seen in this pass.
                final CopyOnWriteArrayList<ListenerEntry> entries = (CopyOnWriteArrayList<ListenerEntry>) target;
                final Notifier notifier = (Notifier) argument;
                for (ListenerEntry e : entries) {
                    // Entries flagged as released stay in the list but are skipped, so a listener
                    // that was let go receives no further callbacks.
                    if (!e.released) {
                        notifier.invoke(e.listener);
                    }
                }
                break;
            }

            case 10: {
                GeckoProcessManager.i((GeckoProcessManager) this.target, (GeckoProcessType[]) this.argument);
                break;
            }

            case 11: {
                GeckoProcessManager.l((GeckoProcessManager) this.target, (GeckoProcessManager.Selector) this.argument);
                break;
            }

            case 12: {
                GeckoResult.j((GeckoResult) this.target, (GeckoResult) this.argument);
                break;
            }

            case 13: {
                GeckoRuntime.h((String) this.target, (GeckoResult) this.argument);
                break;
            }

            case 14: {
                final MainActivity activity = (MainActivity) target;
                // If the exception has no message, string concatenation appends the text "null" to
                // the shown message.
                final Exception e = (Exception) argument;
                activity.showMessage("初始化失败: " + e.getMessage());
                break;
            }

            case 15: {
                MediaMetricsListener.d((MediaMetricsListener) this.target, (TrackChangeEvent) this.argument);
                break;
            }

            case 16: {
                MediaMetricsListener.c((MediaMetricsListener) this.target, (NetworkEvent) this.argument);
                break;
            }

            case 17: {
                MediaMetricsListener.a((MediaMetricsListener) this.target, (PlaybackErrorEvent) this.argument);
                break;
            }

            case 18: {
                MediaMetricsListener.b((MediaMetricsListener) this.target, (PlaybackMetrics) this.argument);
                break;
            }

            case 19: {
                MediaMetricsListener.e((MediaMetricsListener) this.target, (PlaybackStateEvent) this.argument);
                break;
            }

            case 20: {
                final MediaNotificationService service = (MediaNotificationService) this.target;
                final Bitmap art = (Bitmap) this.argument;
                final Bitmap oldArt = service.albumArt;
                // The previous bitmap is recycled only when one exists and has not been recycled
                // already, which frees its pixel memory before the field is replaced.
                if (oldArt != null && !oldArt.isRecycled()) {
                    oldArt.recycle();
                }
                service.albumArt = art;
                final MetadataBuilder meta = new MetadataBuilder(27);
                // The metadata is rebuilt from the service's current title, artist and duration
                // together with the new art, so those fields must already be up to date when this
                // task runs.
                meta.putString(MediaMetadata.METADATA_KEY_TITLE, service.title);
                meta.putString(MediaMetadata.METADATA_KEY_ARTIST, service.artist);
                meta.putString(MediaMetadata.METADATA_KEY_ALBUM, "");
                meta.putDuration(service.duration);
                meta.putAlbumArt(service.albumArt);
                // The session metadata is set before updateNotification() so that the refreshed
                // notification can reflect the new values.
                service.mediaSession.setMetadata(new MediaMetadataCompat(meta.data));
                service.updateNotification();
                break;
            }

            case 21: {
                MediaSourceEventListener.EventDispatcher.a((Consumer) this.target, (MediaSourceEventListener) this.argument);
                break;
            }

            case 22: {
                NetworkTypeObserver.a((NetworkTypeObserver) this.target, (Context) this.argument);
                break;
            }

            case 23: {
                OfflineLicenseHelper.b((OfflineLicenseHelper) this.target, (PlaybackComponent) this.argument);
                break;
            }

            case 24: {
                PlayerView.a((PlayerView) this.target, (Bitmap) this.argument);
                break;
            }

            case 25: {
                PreloadMediaSource.f((PreloadMediaSource) this.target, (Timeline) this.argument);
                break;
            }

            case 26: {
                ((TypefaceLoader) target).applyTypeface((Typeface) argument);
                break;
            }

            case 27: {
                SimpleBasePlayer.p((SimpleBasePlayer) this.target, (StateUpdate) this.argument);
                break;
            }

            case 28: {
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                break;
            }

            // Type 29 and any other value without a case, including negative ones, end up here.
            default: {
                Util.b((PlaybackComponent) this.target, (StateUpdate) this.argument);
                break;
            }
        }
    }
}
