/*
 * Combines three roles in one object: a codec list backed by MediaCodecList, a codec predicate,
 * and a callback that logs profile installer results under the ProfileInstaller tag. The mode
 * field is fixed at construction and defaults to 7. Mode 3 silences both logging callbacks, and
 * mode 25 changes toString. Codec queries ignore mode.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Log;

public class CodecProfileHelper implements ProfileInstallCallback, CodecListCompat, CodecPredicate {

    public final int mode;

    public static CodecProfileHelper instance;


    public CodecProfileHelper(int mode) {
        this.mode = mode;
    }
    public CodecProfileHelper() {
        this.mode = 7;
    }

    /**
     * Rejects every codec, whatever its name or capabilities.
     */
    @Override
    public boolean supportsCodec(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    public boolean matchesName(CharSequence name) {
        return false;
    }

    @Override
    public int getCodecCount() {
        // Valid indices for getCodecInfoAt run from 0 to this count minus 1.
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback.equals(feature) && MediaFormat.MIMETYPE_VIDEO_AVC.equals(mimeType);
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    private void releaseResources() {
        switch (mode) {
        }
    }

    @Override
    public String toString() {
        // Mode 25 prints "<NULL>"; every other mode uses Object's default class-and-hash text.
        switch (mode) {
            case 25:
                return "<NULL>";
        }
        return super.toString();
    }

    private void logResult(int type, Object data) {
        switch (mode) {
        }
    }

    @Override
    public void logCompressedDiagnostic() {
        switch (mode) {
            case 3:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    /**
     * Maps the result code to its constant name and logs it. Code 9, and any other code not
     * listed, leaves the name empty but is still logged at debug level.
     */
    @Override
    public void onResult(int type, Object data) {
        switch (mode) {
            case 3:
                break;
            default:

                String str = "";
                switch (type) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }

                // Failure codes 6, 7 and 8 are logged as errors with data cast to Throwable, so
                // for these codes data must be a Throwable or null, or the cast throws
                // ClassCastException. For example, onResult(7, ioException) logs
                // RESULT_IO_EXCEPTION with its stack trace.
                if (type == 6 || type == 7 || type == 8) {
                    Log.e("ProfileInstaller", str, (Throwable) data);
                } else {
                    Log.d("ProfileInstaller", str);
                }
                break;
        }
    }
}
