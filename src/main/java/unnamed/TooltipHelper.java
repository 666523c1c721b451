/*
 * Sets a view's tooltip text through the platform View method.
 */
package unnamed;

import android.view.View;

/** Tooltips for menu views. */
public final class TooltipHelper {
    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
