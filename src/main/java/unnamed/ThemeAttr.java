package unnamed;

import com.muye.ecells.music.R;

/**
 * Theme attributes read by the tint table and the overflow menu: the framework's where it has
 * them, the app's own (res/values/attrs.xml) where it has not.
 */
public final class ThemeAttr {
    public static final int actionOverflowButtonStyle = android.R.attr.actionOverflowButtonStyle;
    public static final int actionOverflowMenuStyle = android.R.attr.actionOverflowMenuStyle;
    public static final int colorAccent = android.R.attr.colorAccent;
    public static final int colorButtonNormal = android.R.attr.colorButtonNormal;
    public static final int colorControlActivated = android.R.attr.colorControlActivated;
    public static final int colorControlHighlight = android.R.attr.colorControlHighlight;
    public static final int colorControlNormal = android.R.attr.colorControlNormal;
    public static final int colorSwitchThumbNormal = R.attr.colorSwitchThumbNormal;
}
