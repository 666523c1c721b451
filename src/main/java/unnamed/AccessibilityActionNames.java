/*
 * Turns an accessibility action id into a symbolic name. Older action constants are single bits,
 * so they are named by bit position through BIT_NAMES. Other actions are framework resource ids
 * from android.R.id, found by linear search in IDS with the matching name at the same index in
 * ID_NAMES.
 */
package unnamed;

import static android.R.id.*;

public final class AccessibilityActionNames {
    /** Names of the single-bit ids, by bit: 1 << 0 is ACTION_FOCUS. */
    private static final String[] BIT_NAMES = ("FOCUS CLEAR_FOCUS SELECT CLEAR_SELECTION CLICK"
            + " LONG_CLICK ACCESSIBILITY_FOCUS CLEAR_ACCESSIBILITY_FOCUS NEXT_AT_MOVEMENT_GRANULARITY"
            + " PREVIOUS_AT_MOVEMENT_GRANULARITY NEXT_HTML_ELEMENT PREVIOUS_HTML_ELEMENT"
            + " SCROLL_FORWARD SCROLL_BACKWARD COPY PASTE CUT SET_SELECTION EXPAND COLLAPSE"
            + " DISMISS SET_TEXT").split(" ");

    /**
     * Parallel to ID_NAMES: both hold 22 entries in the same order, so IDS[i] is named
     * ID_NAMES[i].
     */
    private static final int[] IDS = {accessibilityActionShowOnScreen,
            accessibilityActionScrollToPosition, accessibilityActionScrollUp,
            accessibilityActionScrollLeft, accessibilityActionScrollDown,
            accessibilityActionScrollRight, accessibilityActionPageUp, accessibilityActionPageDown,
            accessibilityActionPageLeft, accessibilityActionPageRight,
            accessibilityActionContextClick, accessibilityActionSetProgress,
            accessibilityActionMoveWindow, accessibilityActionShowTooltip,
            accessibilityActionHideTooltip, accessibilityActionPressAndHold,
            accessibilityActionImeEnter, accessibilityActionDragStart, accessibilityActionDragDrop,
            accessibilityActionDragCancel, accessibilityActionShowTextSuggestions,
            accessibilityActionScrollInDirection};

    private static final String[] ID_NAMES = ("SHOW_ON_SCREEN SCROLL_TO_POSITION SCROLL_UP"
            + " SCROLL_LEFT SCROLL_DOWN SCROLL_RIGHT PAGE_UP PAGE_DOWN PAGE_LEFT PAGE_RIGHT"
            + " CONTEXT_CLICK SET_PROGRESS MOVE_WINDOW SHOW_TOOLTIP HIDE_TOOLTIP PRESS_AND_HOLD"
            + " IME_ENTER DRAG_START DRAG_DROP DRAG_CANCEL SHOW_TEXT_SUGGESTIONS"
            + " SCROLL_IN_DIRECTION").split(" ");

    /** "ACTION_" and the action's name, or "ACTION_UNKNOWN" for an id without one. */
    public static String symbolicName(int id) {
        // For a single-bit id this is its bit index. For example, 16 (1 << 4) gives 4, which is
        // CLICK. For 0 it is 32.
        int bit = Integer.numberOfTrailingZeros(id);
        // The check needs exactly one bit set and an index below 22, so 0 and 1 << 22 or higher
        // fall through to the search.
        if (Integer.bitCount(id) == 1 && bit < BIT_NAMES.length) {
            return "ACTION_" + BIT_NAMES[bit];
        }
        for (int i = 0; i < IDS.length; i++) {
            if (IDS[i] == id) {
                return "ACTION_" + ID_NAMES[i];
            }
        }
        // Covers 0, negative values and any id matched by neither table.
        return "ACTION_UNKNOWN";
    }
}
