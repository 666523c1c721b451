package unnamed;

import androidx.media.MediaSessionManager;

/**
 * The remote-user side of a media session.
 */
public interface SessionImpl {
    MediaSessionManager.RemoteUserInfo getRemoteUserInfo();

    void setRemoteUserInfo(MediaSessionManager.RemoteUserInfo remoteUserInfo);
}
