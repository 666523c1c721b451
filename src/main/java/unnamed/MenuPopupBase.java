package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ListPopupWindow;

/** The popup window of a menu, anchored at a view; onDismiss runs when it goes away. */
public class MenuPopupBase {
    public final Context context;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public View anchorView;
    public int gravity = Gravity.START;
    public MenuItemImpl menuItem;
    public MenuItemCallback menuItemCallback;
    /** The open window, or null. */
    public ListPopupWindow popup;
    public boolean showing;

    public MenuPopupBase(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly,
                         int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.anchorView = anchorView;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    /** Opens the popup at anchorView; with no window to show in, it is only marked shown. */
    public void show() {
        showing = true;
        if (anchorView == null || !anchorView.isAttachedToWindow()) {
            return;
        }
        popup = new ListPopupWindow(context, null, popupStyleAttr, popupStyleRes);
        popup.setAnchorView(anchorView);
        popup.setDropDownGravity(gravity);
        popup.setModal(true);
        popup.setOnDismissListener(this::onDismiss);
        popup.show();
    }

    public void onDismiss() {
        showing = false;
        popup = null;
    }
}
