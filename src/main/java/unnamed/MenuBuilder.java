package unnamed;

/** A menu that a popup shows. */
public class MenuBuilder {
    public boolean closed;
    /** Whether the last close took the whole menu, submenus included. */
    public boolean closedAll;

    public void close(boolean closeAllMenus) {
        this.closed = true;
        this.closedAll = closeAllMenus;
    }
}
