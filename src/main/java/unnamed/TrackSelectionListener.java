package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.muye.ecells.music.MvPlayerActivity;

// 选择对话框的点击监听器
public final class TrackSelectionListener implements DialogInterface.OnClickListener {
    public final MvPlayerActivity activity;
    public TrackSelectionListener(MvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes before validation, so even a rejected choice dismisses it.
        dialog.dismiss();
        if (which == activity.sourceIndex || which < 0 || which >= activity.sourceUrls.length) {
            return; // 如果选择的是当前播放的，或者索引无效，则不做任何事
        }
        activity.sourceIndex = which;
        TextView titleView = activity.titleView;
        // labels is indexed by which, but which was checked only against sourceUrls. labels must
        // therefore be at least as long as sourceUrls.
        if (titleView != null && activity.labels != null && activity.labels.length > 0) {
            titleView.setText(activity.labels[which]);
        }
        // The loading view shows while the controls are hidden.
        activity.loadingView.setVisibility(View.VISIBLE);
        activity.controlsView.setVisibility(View.GONE);
        Player player = activity.player;
        if (player != null) {
            // The position is saved before switchSource so playback can resume there on the new
            // source.
            activity.pendingSeekPosition = player.getCurrentPosition();
        }
        activity.switchSource(which);
    }
}
