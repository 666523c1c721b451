/*
 * A menu popup for an overflow menu or one of its submenus, with the form chosen by the
 * constructor. Both forms hand the presenter's C item to the item callback when one exists. On
 * dismiss, the submenu form clears the presenter's z field, while the overflow form closes the
 * presenter's i menu builder and clears y, and both then run the base dismiss.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

// "更多"菜单（溢出菜单）的具体实现
public final class OverflowMenuPopup extends MenuPopupBase {
    public final int mode; // 用于区分是主溢出菜单还是子菜单
    public final androidx.appcompat.widget.a presenter;

    // 构造函数一: 用于主溢出菜单
    public OverflowMenuPopup(androidx.appcompat.widget.a presenter, Context context, MenuBuilder menu, View v) {
        // The base constructor is called the same way by both forms except for this flag, which is
        // true here and false for submenus.
        super(context, menu, v, true, android.R.attr.actionOverflowMenuStyle, 0);
        this.mode = 1;
        this.presenter = presenter;
        this.gravity = Gravity.END;
        MenuItemImpl menuItemImpl = (MenuItemImpl)presenter.C;
        this.menuItem = menuItemImpl;

        MenuItemCallback menuItemCallback = this.menuItemCallback;
        if (menuItemCallback != null) {
            menuItemCallback.setMenuItem(menuItemImpl);
        }

    }

    // 构造函数二: 用于溢出菜单中的子菜单
    public OverflowMenuPopup(androidx.appcompat.widget.a presenter, Context context, SubMenuBuilder subMenu, View anchor) {
        super(context, subMenu, anchor, false, android.R.attr.actionOverflowMenuStyle, 0);
        this.mode = 0;
        this.presenter = presenter;

        // 子菜单项未设置 0x20 标志位时，才设置锚点视图
        if ((subMenu.item.flags & 32) != 32) {
            // When o is null, the presenter's n is cast to View and used instead.
            View anchorView = presenter.o;
            this.anchorView = anchorView == null ? (View) presenter.n : anchorView;
        }

        MenuItemImpl menuItemImpl = (MenuItemImpl) presenter.C;
        this.menuItem = menuItemImpl;
        MenuItemCallback menuItemCallback = this.menuItemCallback;
        if (menuItemCallback != null) {
            menuItemCallback.setMenuItem(menuItemImpl);
        }
    }

    @Override
    public final void onDismiss() {
        // Only the submenu constructor sets mode 0, and every other value takes the overflow path.
        switch (this.mode) {
            case 0:
                this.presenter.z = null;
                super.onDismiss();
                return;
            default:

                // 关闭菜单
                MenuBuilder menuBuilder = this.presenter.i;
                if (menuBuilder != null) {
                    menuBuilder.close(true);
                }
                // 清除对 presenter 中当前溢出菜单弹窗的引用。
                this.presenter.y = null;
                super.onDismiss();
        }
    }
}
