// Stand-in for androidx.media.MediaSessionManager: only its RemoteUserInfo.
package androidx.media;

public final class MediaSessionManager {
    /** The app that sent a session command; the project reads nothing back from it. */
    public static final class RemoteUserInfo {
        public RemoteUserInfo(String packageName, int pid, int uid) {
        }
    }
}
