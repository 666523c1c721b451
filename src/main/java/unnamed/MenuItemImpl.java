package unnamed;

/** A menu item; flags bit 0x20 marks an item shown as an action button. */
public class MenuItemImpl {
    public int flags;
}
