// Stand-in for androidx.recyclerview.widget.n (RecyclerView's ViewHolder): holds an item view.
package androidx.recyclerview.widget;

import android.view.View;

public class n {
    public final View itemView;

    public n(View itemView) {
        this.itemView = itemView;
    }
}
