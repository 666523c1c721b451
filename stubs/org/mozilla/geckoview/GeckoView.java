// Stand-in for org.mozilla.geckoview.GeckoView: a plain View that holds the session it shows.
package org.mozilla.geckoview;

import android.content.Context;
import android.view.View;

public class GeckoView extends View {
    private GeckoSession session;

    public GeckoView(Context context) {
        super(context);
    }

    public void setSession(GeckoSession session) {
        this.session = session;
    }

    public GeckoSession getSession() {
        return session;
    }

    public static void a(GeckoView view) {
    }
}
