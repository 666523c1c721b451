/*
 * A final BaseView subclass that declares no members of its own.
 */
package unnamed;

public final class PlaceholderView extends BaseView {
}
