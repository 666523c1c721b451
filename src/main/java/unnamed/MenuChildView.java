package unnamed;

/** A view that sits in an action menu bar. */
public interface MenuChildView {
    boolean isActive();

    boolean isOverflowOpen();
}
