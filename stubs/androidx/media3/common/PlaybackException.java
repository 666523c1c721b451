// Stand-in for androidx.media3.common.PlaybackException: a playback failure with its error code.
package androidx.media3.common;

public class PlaybackException extends Exception {
    /** The source's file or address can't be opened. */
    public static final int ERROR_CODE_IO_FILE_NOT_FOUND = 2005;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
