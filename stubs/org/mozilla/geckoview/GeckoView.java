// Stand-in for org.mozilla.geckoview.GeckoView: a plain View; it renders nothing, so the session
// it is given is not kept.
package org.mozilla.geckoview;

import android.content.Context;
import android.view.View;

public class GeckoView extends View {
    public GeckoView(Context context) {
        super(context);
    }

    public void setSession(GeckoSession session) {
    }

    public static void a(GeckoView view) {
    }
}
