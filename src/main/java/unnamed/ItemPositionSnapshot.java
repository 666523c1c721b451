/*
 * Records the left and top edges of a list item's view, relative to its parent and in pixels, as
 * of the view's last layout pass.
 */
package unnamed;

import android.view.View;

/**
 * RecyclerView Item 位置信息快照
 */
public final class ItemPositionSnapshot {
    public int left;
    public int top;
    
    /**
     * 从 ViewHolder 捕获位置信息
     */
    public void capture(androidx.recyclerview.widget.n holder) {
        View itemView = holder.itemView;
        left = itemView.getLeft();
        top = itemView.getTop();
        // 右边和底部不保存
        itemView.getRight();
        itemView.getBottom();
    }
}
