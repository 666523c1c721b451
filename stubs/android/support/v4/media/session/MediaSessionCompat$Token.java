// Stand-in for android.support.v4.media.session.MediaSessionCompat.Token, here a class of its
// own: the framework session token and the extra session object beside it.
package android.support.v4.media.session;

import android.media.session.MediaSession;

public final class MediaSessionCompat$Token {
    private final MediaSession.Token token;
    public final Object extraBinder;

    public MediaSessionCompat$Token(MediaSession.Token token, Object extraBinder) {
        this.token = token;
        this.extraBinder = extraBinder;
    }

    public MediaSession.Token getToken() {
        return token;
    }
}
