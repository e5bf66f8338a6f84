/*
 * Click handler that forwards a view tap to QuteCategoryActivity's onBackPressed, so the on-screen
 * button behaves the same as the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.dradario.video_status_wp.activity.QuteCategoryActivity;

public final class QuteCategoryBackClick
implements View.OnClickListener {
    public final QuteCategoryActivity activity;

    public QuteCategoryBackClick(QuteCategoryActivity quteCategoryActivity) {
        this.activity = quteCategoryActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
