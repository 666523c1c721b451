/*
 * Forwards action-view expand and collapse events to a wrapped listener. Each incoming MenuItem is
 * first passed through mapper.mapItem, so the listener receives the mapped item, and the
 * listener's boolean is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItemMapper mapper;
    public final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandWrapper(MenuItemMapper mapper, MenuItem.OnActionExpandListener listener) {
        this.mapper = mapper;
        this.listener = listener;
    }

    @Override // android.view.MenuItem$OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        MenuItem mapped = this.mapper.mapItem(menuItem);
        return this.listener.onMenuItemActionCollapse(mapped);
    }

    @Override // android.view.MenuItem$OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuItem mapped = this.mapper.mapItem(menuItem);
        return this.listener.onMenuItemActionExpand(mapped);
    }
}
