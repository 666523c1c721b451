package unnamed;

import android.view.MenuItem;

/** Maps a framework menu item to the item the app's listeners see. */
public interface MenuItemMapper {
    MenuItem mapItem(MenuItem item);
}
