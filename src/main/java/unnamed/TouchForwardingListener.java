package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drag-to-open for the overflow button: a press dragged off the button opens the overflow popup
 * (when none is open) and takes the event. kind 1, the overflow button, is the only kind.
 */
public final class TouchForwardingListener implements View.OnTouchListener {
    public final View view;
    public final OverflowMenuButton owner;

    public TouchForwardingListener(View view, OverflowMenuButton owner, int kind) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE || owner.presenter.y != null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (x >= 0 && y >= 0 && x < view.getWidth() && y < view.getHeight()) {
            return false;
        }
        owner.presenter.l();
        return true;
    }
}
