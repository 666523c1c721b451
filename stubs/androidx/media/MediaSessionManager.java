// Stand-in for androidx.media.MediaSessionManager: only its RemoteUserInfo.
package androidx.media;

public final class MediaSessionManager {
    /** The app that sent a session command. */
    public static final class RemoteUserInfo {
        private final String packageName;
        private final int pid;
        private final int uid;

        public RemoteUserInfo(String packageName, int pid, int uid) {
            this.packageName = packageName;
            this.pid = pid;
            this.uid = uid;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getPid() {
            return pid;
        }

        public int getUid() {
            return uid;
        }
    }
}
