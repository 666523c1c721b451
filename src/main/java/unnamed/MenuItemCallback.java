package unnamed;

/** Told which item a menu popup works for. */
public interface MenuItemCallback {
    void setMenuItem(MenuItemImpl item);
}
