package unnamed;

import android.graphics.drawable.Drawable;

/** Drawable calls used by the menu views. */
public final class DrawableHelper {
    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        drawable.setHotspotBounds(left, top, right, bottom);
    }
}
