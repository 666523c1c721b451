/*
 * An image button built with the platform's overflow button style. It is clickable and focusable,
 * uses its content description as its tooltip, and forwards touches through a
 * TouchForwardingListener. Clicks that no listener handles go to the presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class OverflowMenuButton extends AppCompatImageView implements MenuChildView {
    public final androidx.appcompat.widget.a presenter;

    public OverflowMenuButton(androidx.appcompat.widget.a presenter, Context context) {
        super(context, null, android.R.attr.actionOverflowButtonStyle);
        this.presenter = presenter;
        setClickable(true);
        setFocusable(true);
        setVisibility(View.VISIBLE);
        setEnabled(true);
        TooltipHelper.setTooltipText(this, getContentDescription());
        setOnTouchListener(new TouchForwardingListener(this, this, 1));
    }

    public final boolean isActive() {
        return false;
    }

    public final boolean isOverflowOpen() {
        return false;
    }

    public final boolean performClick() {
        // When super.performClick has already run a click listener, it returns true and the
        // presenter is not called. Otherwise a click sound plays and presenter.l() runs.
        if (super.performClick()) {
            return true;
        }
        playSoundEffect(SoundEffectConstants.CLICK);
        this.presenter.l();
        return true;
    }

    public final boolean setFrame(int left, int top, int right, int bottom) {
        boolean frame = super.setFrame(left, top, right, bottom);
        Drawable drawable = getDrawable();
        Drawable background = getBackground();
        if (!(drawable == null || background == null)) {
            int width = getWidth();
            int height = getHeight();
            // Centres a square hotspot with side max(width, height) on the padded content centre.
            // For example, a 48 by 40 view with no padding gives bounds (0, -4, 48, 44).
            int max = Math.max(width, height) / 2;
            int paddingLeft = (getPaddingLeft() - getPaddingRight()) + width;
            int paddingTop = (getPaddingTop() - getPaddingBottom()) + height;
            DrawableHelper.setHotspotBounds(background, (paddingLeft / 2) - max, (paddingTop / 2) - max, (paddingLeft / 2) + max, (paddingTop / 2) + max);
        }
        return frame;
    }
}
