// Stand-in for android.support.v4.media.session.MediaSessionCompat.Token, here a class of its
// own, made from the framework session token and the extra session object beside it. The project
// reads nothing back from it.
package android.support.v4.media.session;

import android.media.session.MediaSession;

public final class MediaSessionCompat$Token {
    public MediaSessionCompat$Token(MediaSession.Token token, Object extraBinder) {
    }
}
