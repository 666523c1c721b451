package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.os.Bundle;

/**
 * Collects now-playing metadata in the Bundle a MediaMetadataCompat is made from.
 */
public final class MetadataBuilder {
    public final Bundle data;

    /** capacity sizes the Bundle. */
    public MetadataBuilder(int capacity) {
        this.data = new Bundle(capacity);
    }

    public void putString(String key, String value) {
        data.putString(key, value);
    }

    /** Duration in milliseconds. */
    public void putDuration(long duration) {
        data.putLong(MediaMetadata.METADATA_KEY_DURATION, duration);
    }

    public void putAlbumArt(Bitmap art) {
        data.putParcelable(MediaMetadata.METADATA_KEY_ALBUM_ART, art);
    }
}
