/*
 * Forwards a click to a FavouriteAdapter.ItemListener as onItemClick with the position fixed at
 * construction, whatever view was clicked.
 */
package app.ui.adapter;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final FavouriteAdapter.ItemListener listener;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(this.position);
    }

    public IndexClickListener(FavouriteAdapter.ItemListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
