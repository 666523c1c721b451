/*
 * Mirrors compat metadata and playback state onto the framework session of
 * MediaNotificationService. Each setter first stores the compat object in its inherited field,
 * then converts it and hands the result to session. Because the field is stored first, it holds
 * the new value even if the conversion throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.muye.ecells.music.MediaNotificationService;

/**
 * The session of MediaNotificationService.
 */
public final class MediaSessionControllerImpl extends MediaSessionController {

    public MediaSessionControllerImpl(MediaNotificationService service) {
        super(service);
    }

    /**
     * Sets the session's metadata from the compat metadata's Bundle (strings, longs, bitmaps);
     * null values are left out.
     */
    public final void setMetadata(MediaMetadataCompat metadata) {
        this.metadata = metadata;
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        Bundle bundle = metadata.getBundle();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // The runtime type picks the putter: Bitmap and Long values get their own putters, and
            // every other non-null value is cast to String.
            if (value instanceof Bitmap) {
                builder.putBitmap(key, (Bitmap) value);
            } else if (value instanceof Long) {
                builder.putLong(key, (Long) value);
            } else if (value != null) {
                builder.putString(key, (String) value);
            }
        }
        session.setMetadata(builder.build());
    }

    /** Sets the session's playback state. */
    public final void setPlaybackState(PlaybackStateCompat state) {
        this.playbackState = state;
        // getPlaybackState gives the framework PlaybackState object that the session takes.
        session.setPlaybackState(state.getPlaybackState());
    }
}
