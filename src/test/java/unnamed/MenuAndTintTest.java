/*
 * Checks DrawableTintHelper's tint lists for each drawable against the app theme, along with its
 * rating-star layers and its default tint mode. It also tests the overflow menu pieces built
 * around a presenter: the overflow button's click and hotspot, the popup's anchor choice and
 * dismissal, and MenuItemExpandWrapper's mapping of items before it calls its listener.
 */
package unnamed;

import static android.R.attr.state_checked;
import static android.R.attr.state_enabled;
import static android.R.attr.state_pressed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.a;

import com.muye.ecells.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MenuAndTintTest {
    /**
     * Wrapping the context in the app theme makes the theme attributes resolve to the app's
     * colors.
     */
    final Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    final DrawableTintHelper helper = new DrawableTintHelper();
    final a presenter = new a(ctx);

    @Test
    public void tintListPerIdNullForOthers() {
        assertEquals(0xff009688, helper.getTintList(ctx, R.drawable.abc_edit_text_material).getDefaultColor());
        ColorStateList thumb = helper.getTintList(ctx, R.drawable.abc_switch_thumb_material);
        // A checked, enabled thumb takes the theme color, and a thumb with no states takes
        // 0x42f1f1f1.
        assertEquals(0xff009688, thumb.getColorForState(new int[]{state_enabled, state_checked}, 0));
        assertEquals(0x42f1f1f1, thumb.getColorForState(new int[0], 0));
        // Drawables that have no tint rule get null.
        assertNull(helper.getTintList(ctx, R.drawable.abc_textfield_default_mtrl_alpha));
    }

    @Test
    public void buttonTintDisabledWinsOverPressed() {
        // A ColorStateList uses the first entry that matches. A pressed state without enabled
        // therefore takes the disabled color, while enabled plus pressed gets 0xff008377.
        ColorStateList tint = helper.getTintList(ctx, R.drawable.abc_btn_colored_material);
        assertEquals(0xff008377, tint.getColorForState(new int[]{state_enabled, state_pressed}, 0));
        assertEquals(0xff009688, tint.getColorForState(new int[]{state_enabled}, 0));
        assertEquals(0x42d6d7d7, tint.getColorForState(new int[]{state_pressed}, 0));
    }

    @Test
    public void ratingStarLayerIds() {
        // The three layers must carry the background, secondary progress and progress ids, in that
        // order.
        LayerDrawable d = DrawableTintHelper.createRatingStarDrawable(new DrawableResolver(), ctx, android.R.dimen.app_icon_size);
        assertEquals(android.R.id.background, d.getId(0));
        assertEquals(android.R.id.secondaryProgress, d.getId(1));
        assertEquals(android.R.id.progress, d.getId(2));
    }

    @Test
    public void tintFilterDefaultsToSrcIn() {
        ColorDrawable d = new ColorDrawable();
        // A null mode falls back to SRC_IN.
        DrawableTintHelper.applyTintFilter(d, 0xffff0000, null);
        assertEquals(new PorterDuffColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN), d.getColorFilter());
    }

    @Test
    public void unhandledClickOpensOverflow() {
        presenter.i = new MenuBuilder();
        // The click reports handled even without a listener, and the overflow popup ends up
        // showing.
        assertTrue(new OverflowMenuButton(presenter, ctx).performClick());
        assertTrue(presenter.y.showing);
    }

    @Test
    public void frameSetsSquareHotspot() {
        OverflowMenuButton b = new OverflowMenuButton(presenter, ctx);
        RippleDrawable bg = new RippleDrawable(ColorStateList.valueOf(0), null, null);
        b.setBackground(bg);
        // Zero padding makes the hotspot depend on the frame alone.
        b.setPadding(0, 0, 0, 0);
        // The hotspot is made square around the frame's center: half of 100 around y = 30 gives
        // −20 to 80.
        b.setFrame(0, 0, 100, 60);
        Rect r = new Rect();
        bg.getHotspotBounds(r);
        assertEquals(new Rect(0, -20, 100, 80), r);
    }

    @Test
    public void dismissPaths() {
        presenter.i = new MenuBuilder();
        presenter.o = new View(ctx);
        presenter.l();
        View anchor = new View(ctx);
        presenter.z = new OverflowMenuPopup(presenter, ctx, new SubMenuBuilder(new MenuItemImpl()), anchor);
        // For a plain submenu item, the popup uses presenter.o as its anchor instead of the view
        // passed in.
        assertSame(presenter.o, presenter.z.anchorView);
        // After the first onDismiss the menu is not closed. After the second, closedAll is set.
        presenter.z.onDismiss();
        assertNull(presenter.z);
        assertFalse(presenter.i.closed);
        presenter.y.onDismiss();
        assertNull(presenter.y);
        assertTrue(presenter.i.closedAll);
        MenuItemImpl action = new MenuItemImpl();
        // With flag value 0x20 on the item, the popup keeps the anchor that was passed in.
        action.flags = 0x20;
        assertSame(anchor, new OverflowMenuPopup(presenter, ctx, new SubMenuBuilder(action), anchor).anchorView);
    }

    @Test
    public void expandWrapperMapsItem() {
        MenuItem mapped = new RoboMenuItem();
        // The wrapper maps the incoming item before forwarding it, so the listener sees mapped
        // even though null is passed: expand returns true and collapse returns false.
        MenuItemExpandWrapper w = new MenuItemExpandWrapper(item -> mapped, new MenuItem.OnActionExpandListener() {
            public boolean onMenuItemActionExpand(MenuItem item) {
                return item == mapped;
            }

            public boolean onMenuItemActionCollapse(MenuItem item) {
                return item != mapped;
            }
        });
        assertTrue(w.onMenuItemActionExpand(null));
        assertFalse(w.onMenuItemActionCollapse(null));
    }
}
