/*
 * Abstracts a media codec list: count, indexed info, feature support and secure-decoder flag.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecListCompat {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isFeatureSupported(String feature, String mimeType,
            MediaCodecInfo.CodecCapabilities capabilities);

    boolean secureDecodersExplicit();
}
