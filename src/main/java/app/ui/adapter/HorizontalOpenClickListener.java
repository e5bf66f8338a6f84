/*
 * Implementations such as the video response handlers use the number passed on as an index into
 * their response's video list, so it must still name the same item when the tap comes.
 */
package app.ui.adapter;

import android.view.View;

/**
 * Forwards a horizontal row tap to HorizontalItemListener with the bind-time position.
 */
public final class HorizontalOpenClickListener implements View.OnClickListener {
    public final HorizontalAdapter.HorizontalItemListener listener;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(this.position);
    }

    public HorizontalOpenClickListener(HorizontalAdapter.HorizontalItemListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
