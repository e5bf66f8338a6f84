/*
 * Keeps no view state: the tapped View is ignored and only the stored position reaches
 * onImageClick, so a holder bound to another row needs a new listener.
 */
package app.ui.adapter;

import android.view.View;

/**
 * Forwards a thumbnail tap to ImageClickListener with the bind-time position.
 */
public final class ImageItemClickListener implements View.OnClickListener {
    public final ImageListAdapter.ImageClickListener listener;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.listener.onImageClick(this.position);
    }

    public ImageItemClickListener(ImageListAdapter.ImageClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
