/*
 * Tests a codec by its name and capabilities, returning a boolean.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecPredicate {
    boolean supportsCodec(String name, MediaCodecInfo.CodecCapabilities capabilities);
}
