// Stand-in for androidx.appcompat.widget.a (appcompat's action menu presenter): the menu, its
// views and the open overflow popups.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import unnamed.MenuBuilder;
import unnamed.OverflowMenuPopup;

public class a {
    public final Context context;
    /** The menu shown. */
    public MenuBuilder i;
    /** The menu view. */
    public Object n;
    /** The overflow button. */
    public View o;
    /** The open overflow popup, or null. */
    public OverflowMenuPopup y;
    /** The open submenu popup, or null. */
    public OverflowMenuPopup z;
    /** The overflow item. */
    public Object C;

    public a(Context context) {
        this.context = context;
    }

    /** Opens the overflow popup unless it is open or there is no menu; says whether it did. */
    public boolean l() {
        if (y != null || i == null) {
            return false;
        }
        y = new OverflowMenuPopup(this, context, i, o);
        y.show();
        return true;
    }
}
