package unnamed;

/** A submenu: the menu opened from one item of another menu. */
public class SubMenuBuilder extends MenuBuilder {
    public final MenuItemImpl item;

    public SubMenuBuilder(MenuItemImpl item) {
        this.item = item;
    }
}
