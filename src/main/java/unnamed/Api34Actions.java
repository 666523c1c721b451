package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Framework actions added in API 34; call only where Build.VERSION.SDK_INT >= 34. */
public final class Api34Actions {
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
