/*
 * Holds groups of drawable resource IDs and maps a drawable ID to the ColorStateList used to tint
 * it. Static helpers build button tints, a three-layer rating-star drawable and colour filters.
 * The no-argument constructor fills the six fields with int arrays of IDs. getTintList tests
 * specific IDs first, then scans the second, fifth and sixth arrays, and returns null when nothing
 * matches. The three-argument constructor stores sets and strings in the same fields instead, so
 * getTintList's int[] casts hold only for instances built with the no-argument constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.muye.ecells.music.R;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 负责把合适的色调列表应用到合适的 Drawable 上。Tint(颜色; 色调)
 */
public final class DrawableTintHelper {
    /**
     * Typed Object or Serializable so that the same fields can hold either int arrays or sets and
     * strings, depending on which constructor ran.
     */
    public final Object containsIdsSet;
    public final Object secondIds;
    public final Serializable thirdIds;
    public final Serializable fourthIds;
    public final Object fifthIds;
    /**
     * Not final and never assigned by the three-argument constructor, so it stays null there.
     */
    public Serializable sixthIds;

    public DrawableTintHelper(Set set1, String string6, String string7) {
        // A null set becomes the shared empty set. Otherwise the caller's set is wrapped in an
        // unmodifiable view, so later changes to that set still show through this field.
        this.containsIdsSet = set1 == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(set1);
        Map map = Collections.EMPTY_MAP;
        this.thirdIds = string6;
        this.fourthIds = string7;
        this.fifthIds = DefaultValues.DEFAULT;
        // secondIds gets its own HashSet copy of the IDs, so unlike containsIdsSet it does not
        // follow later changes to the caller's set.
        HashSet set3 = new HashSet((Collection) this.containsIdsSet);
        Iterator iterator4 = map.values().iterator();
        if (iterator4.hasNext()) {
            iterator4.next().getClass();
            Unsupported.fail();
            throw null;
        }
        this.secondIds = Collections.unmodifiableSet(set3);
    }

    public DrawableTintHelper() {
        this.containsIdsSet = new int[]{
                R.drawable.abc_textfield_search_default_mtrl_alpha,
                R.drawable.abc_textfield_default_mtrl_alpha,
                R.drawable.abc_ab_share_pack_mtrl_alpha
        };

        this.secondIds = new int[]{
                R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                R.drawable.abc_seekbar_tick_mark_material,
                R.drawable.abc_ic_menu_share_mtrl_alpha,
                R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                R.drawable.abc_ic_menu_cut_mtrl_alpha,
                R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                R.drawable.abc_ic_menu_paste_mtrl_am_alpha
        };

        this.thirdIds = new int[]{
                R.drawable.abc_textfield_activated_mtrl_alpha,
                R.drawable.abc_textfield_search_activated_mtrl_alpha,
                R.drawable.abc_cab_background_top_mtrl_alpha,
                R.drawable.abc_text_cursor_material,
                R.drawable.abc_text_select_handle_left_mtrl,
                R.drawable.abc_text_select_handle_middle_mtrl,
                R.drawable.abc_text_select_handle_right_mtrl
        };

        this.fourthIds = new int[]{
                R.drawable.abc_popup_background_mtrl_mult,
                R.drawable.abc_cab_background_internal_bg,
                R.drawable.abc_menu_hardkey_panel_mtrl_mult
        };

        this.fifthIds = new int[]{
                R.drawable.abc_tab_indicator_material,
                R.drawable.abc_textfield_search_material
        };

        this.sixthIds = new int[]{
                R.drawable.abc_btn_check_material,
                R.drawable.abc_btn_radio_material,
                R.drawable.abc_btn_check_material_anim,
                R.drawable.abc_btn_radio_material_anim
        };
    }

    /**
     * Linear scan that returns true on the first equal ID. An empty array gives false, and a null
     * array throws NullPointerException.
     */
    public static boolean containsId(int resId, int[] resArray) {
        for (int id : resArray) {
            if (id == resId) {
                return true;
            }
        }
        return false;
    }

    public static ColorStateList createButtonTint(Context context, int normalColor) {
        // ?colorControlHighlight
        int highlightColor = ThemeColorResolver.getThemeColor(context, android.R.attr.colorControlHighlight);

        // ColorStateList uses the first state set that matches, so disabled takes priority over
        // pressed and focused. The trailing empty set matches any state and acts as the fallback.
        int[][] states = new int[][]{
                ThemeColorResolver.DISABLED_STATE_SET,
                ThemeColorResolver.PRESSED_STATE_SET,
                ThemeColorResolver.FOCUSED_STATE_SET,
                ThemeColorResolver.EMPTY_STATE_SET
        };

        // Pressed and focused share one colour: the theme highlight composited over normalColor.
        // With normalColor 0 (fully transparent), as for borderless buttons, these states show the
        // highlight alone while the default state stays transparent.
        final int[] colors = new int[]{
                ThemeColorResolver.getDisabledThemeColor(context, android.R.attr.colorButtonNormal), // disabled
                ColorUtils.compositeColors(highlightColor, normalColor), // pressed
                ColorUtils.compositeColors(highlightColor, normalColor), // focused
                normalColor // 默认值
        };
        return new ColorStateList(states, colors);
    }

    /**
     * 构建评分星形的 LayerDrawable
     */
    public static android.graphics.drawable.LayerDrawable createRatingStarDrawable(final DrawableResolver drawableResolver, final Context context, int dimenResId) {
        // Size in pixels of one square star; both star images are compared to it and, if needed,
        // redrawn at it.
        int iconSize = context.getResources().getDimensionPixelSize(dimenResId);
        Drawable starDrawable = drawableResolver.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStarDrawable = drawableResolver.getDrawable(context, R.drawable.abc_star_half_black_48dp);

        final android.graphics.drawable.BitmapDrawable bitmapDrawable0;
        final android.graphics.drawable.BitmapDrawable bitmapDrawable1;

        // A star that is not a bitmap, or whose intrinsic size differs from iconSize, is drawn
        // into a new iconSize by iconSize ARGB_8888 bitmap. The background and progress layers
        // then wrap that one bitmap in two separate BitmapDrawable objects, so the tile mode set
        // on the progress layer does not change the background.
        if (!(starDrawable instanceof android.graphics.drawable.BitmapDrawable)
                || starDrawable.getIntrinsicWidth() != iconSize
                || starDrawable.getIntrinsicHeight() != iconSize) {
            Bitmap bitmap1 = android.graphics.Bitmap.createBitmap(iconSize, iconSize, android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas1 = new android.graphics.Canvas(bitmap1);
            starDrawable.setBounds(0, 0, iconSize, iconSize);
            starDrawable.draw(canvas1);
            bitmapDrawable0 = new android.graphics.drawable.BitmapDrawable(bitmap1);
            bitmapDrawable1 = new android.graphics.drawable.BitmapDrawable(bitmap1);
        } else {
            // starDrawable 是 BitmapDrawable，直接使用它，并用它的位图创建平铺层
            android.graphics.drawable.BitmapDrawable bitmapDrawable2 = (android.graphics.drawable.BitmapDrawable) starDrawable;
            bitmapDrawable0 = bitmapDrawable2;
            // The background layer reuses the original drawable, while the progress layer gets a
            // new BitmapDrawable over the same bitmap so that repeat tiling applies only to it.
            bitmapDrawable1 = new android.graphics.drawable.BitmapDrawable(bitmapDrawable2.getBitmap());
        }

        // Repeating horizontally lets a layer wider than one icon fill its width with a row of
        // stars.
        bitmapDrawable1.setTileModeX(android.graphics.Shader.TileMode.REPEAT); // 水平平铺

        final android.graphics.drawable.BitmapDrawable bitmapDrawable3;
        if (!(halfStarDrawable instanceof android.graphics.drawable.BitmapDrawable) || halfStarDrawable.getIntrinsicWidth() != iconSize || halfStarDrawable.getIntrinsicHeight() != iconSize) {
            Bitmap bitmap2 = android.graphics.Bitmap.createBitmap(iconSize, iconSize, android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas2 = new android.graphics.Canvas(bitmap2);
            halfStarDrawable.setBounds(0, 0, iconSize, iconSize);
            halfStarDrawable.draw(canvas2);
            bitmapDrawable3 = new android.graphics.drawable.BitmapDrawable(bitmap2);
        } else {
            // halfStarDrawable 是 BitmapDrawable，直接使用它
            bitmapDrawable3 = (android.graphics.drawable.BitmapDrawable) halfStarDrawable;
        }

        // Layer order is background, half star, full star. The IDs set below are how a
        // progress-style widget finds each layer, so the indexes and IDs must stay paired.
        android.graphics.drawable.LayerDrawable ratingStarDrawable = new android.graphics.drawable.LayerDrawable(new Drawable[]{bitmapDrawable0, bitmapDrawable3, bitmapDrawable1});
        ratingStarDrawable.setId(0, android.R.id.background);
        ratingStarDrawable.setId(1, android.R.id.secondaryProgress);
        ratingStarDrawable.setId(2, android.R.id.progress);
        return ratingStarDrawable;
    }

    /**
     * 若 {@param mode} 为 null，则选择 {@link TintModes#DEFAULT_MODE}。
     */
    public static void applyTintFilter(@NonNull Drawable drawable, int color, @Nullable PorterDuff.Mode mode) {
        // mutate() gives this drawable its own state, so setting the filter does not also tint
        // other drawables that share the same constant state.
        drawable = drawable.mutate();
        // 只有当 mode 是 null 时才选择默认的 tintMode
        if (mode == null) {
            mode = TintModes.DEFAULT_MODE;
        }
        PorterDuffColorFilter filter;
        // Locking on TintModes.class means only one thread at a time runs the filter lookup.
        synchronized (TintModes.class) {
            filter = DrawableResolver.getPorterDuffColorFilter(color, mode);
        }
        drawable.setColorFilter(filter);
    }

    public ColorStateList getTintList(Context context, int resId) {
        // Exact ID matches are tested before the array lookups, so an ID that appears both here
        // and in an array gets the exact-match tint.
        if (resId == R.drawable.abc_edit_text_material) {
            return ColorStateListLoader.getColorStateList(context, R.color.abc_tint_edittext);
        } else if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ColorStateListLoader.getColorStateList(context, R.color.abc_tint_switch_track);
        } else if (resId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColor = ThemeColorResolver.getThemeColorStateList(context, R.attr.colorSwitchThumbNormal);
            // When the theme's thumb colour is itself a stateful list, its disabled and default
            // colours are taken from that list. Otherwise a disabled variant and the plain theme
            // colour are resolved instead. In both cases the checked state uses
            // colorControlActivated.
            if (thumbColor != null && thumbColor.isStateful()) {
                // 如果 colorSwitchThumbNormal 是具有状态的 ColorStateList，则使用它
                states[0] = ThemeColorResolver.DISABLED_STATE_SET;
                colors[0] = thumbColor.getColorForState(states[0], 0);
                states[1] = ThemeColorResolver.CHECKED_STATE_SET;
                colors[1] = ThemeColorResolver.getThemeColor(context, android.R.attr.colorControlActivated);
                states[2] = ThemeColorResolver.EMPTY_STATE_SET;
                colors[2] = thumbColor.getDefaultColor();
            } else {
                // 否则使用默认颜色
                states[0] = ThemeColorResolver.DISABLED_STATE_SET;
                colors[0] = ThemeColorResolver.getDisabledThemeColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeColorResolver.CHECKED_STATE_SET;
                colors[1] = ThemeColorResolver.getThemeColor(context, android.R.attr.colorControlActivated);
                states[2] = ThemeColorResolver.EMPTY_STATE_SET;
                colors[2] = ThemeColorResolver.getThemeColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTint(context, ThemeColorResolver.getThemeColor(context, android.R.attr.colorButtonNormal));
        } else if (resId == R.drawable.abc_btn_borderless_material) {
            return createButtonTint(context, 0);
        } else if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonTint(context, ThemeColorResolver.getThemeColor(context, android.R.attr.colorAccent));
        } else if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
            return ColorStateListLoader.getColorStateList(context, R.color.abc_tint_spinner);
        } else if (containsId(resId, (int[]) this.secondIds)) {
            return ThemeColorResolver.getThemeColorStateList(context, android.R.attr.colorControlNormal);
        } else if (containsId(resId, (int[]) this.fifthIds)) {
            return ColorStateListLoader.getColorStateList(context, R.color.abc_tint_default);
        } else if (containsId(resId, (int[]) this.sixthIds)) {
            return ColorStateListLoader.getColorStateList(context, R.color.abc_tint_btn_checkable);
        } else if (resId == R.drawable.abc_seekbar_thumb_material) {
            return ColorStateListLoader.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }

        // Null means no tint list is defined for this resource ID.
        return null;
    }
}
