/*
 * Keeps the logo's elevation in step with scrolling. On each scroll change in the observed view
 * tree, it asks the fragment's LogoElevationAnimator to update the elevation, but only while the
 * logo view is VISIBLE.
 */
package forceupdate;

import android.view.View;
import android.view.ViewTreeObserver;

import app.binding.ScrollHost;
import app.ui.widget.LogoElevationAnimator;

import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateFragment;

public final class ForceUpdateScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ScrollHost binding;
    public final ForceUpdateFragment fragment;

    public ForceUpdateScrollListener(ScrollHost scrollHost, ForceUpdateFragment forceUpdateFragment) {
        this.binding = scrollHost;
        this.fragment = forceUpdateFragment;
    }

    @Override
    public final void onScrollChanged() {
        // Only refreshes the elevation while the view is visible.
        if (this.binding.logoView.getVisibility() == View.VISIBLE) {
            // Read from the fragment on every event rather than at construction, so a replaced
            // animator is picked up without re-registering.
            LogoElevationAnimator actionBarController = this.fragment.actionBarController;
            if (actionBarController == null) {
                actionBarController = null;
            }
            actionBarController.updateElevation();
        }
    }
}
