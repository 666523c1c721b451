/*
 * Turns touches on the player view into tap actions on an MvPlayerActivity, keeping the down
 * position and a tap flag in the activity's fields between events. A gesture counts as a tap only
 * while the pointer stays within 20 px of its down point on both axes. On release, a tap that
 * began on the right half toggles the playlist when it holds more than one item. Otherwise the tap
 * hides the controls if they are visible, or shows them.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.muye.ecells.music.MvPlayerActivity;

public final class MvPlayerTouchListener implements View.OnTouchListener {
    public final MvPlayerActivity activity;

    public MvPlayerTouchListener(final MvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 记录起始位置
            activity.downX = event.getX();
            activity.downY = event.getY();
            activity.isTap = true;
            return true; // 消费事件
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 如果移动距离超过阈值，取消单击判断
            float dx = Math.abs(event.getX() - activity.downX);
            float dy = Math.abs(event.getY() - activity.downY);
            // For example, with a down point at x=100, a move to x=125 gives dx 25, which exceeds
            // 20 and cancels the tap, while a move to x=115 keeps it.
            if (dx > 20.0f || dy > 20.0f) {
                activity.isTap = false; // 移动超过阈值，不算单击
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (activity.isTap) { // 仅在单击情况下触发
                // The side is decided by the down point, not the release point. For example, on a
                // view 1080 px wide, a downX of 600 is greater than 540 and counts as the right
                // half.
                if (activity.downX > v.getWidth() * 0.5f && activity.playlistSize > 1) {
                    if (activity.listVisible) {
                        activity.hideList();
                    } else {
                        activity.showList();
                    }
                } else if (activity.controlsVisible) {
                    // Hiding is done inline here, then onControlsHidden() is called after the
                    // three panels are gone.
                    activity.controlsVisible = false;
                    activity.topBar.setVisibility(View.GONE);
                    activity.bottomBar.setVisibility(View.GONE);
                    activity.centerPanel.setVisibility(View.GONE);
                    activity.onControlsHidden();
                } else {
                    activity.showControls();
                }
            }
        }
        // Returning true for every action keeps this listener receiving the rest of each gesture
        // and stops other handlers from getting these events.
        return true;
    }
}
