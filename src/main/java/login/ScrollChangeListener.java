/*
 * Runs on each scroll change in the view tree and asks the fragment's LogoElevationAnimator to
 * update the logo elevation, but only while the action bar is visible.
 */
package login;

import android.view.View;
import android.view.ViewTreeObserver;

import app.binding.LoginBinding;
import app.ui.widget.LogoElevationAnimator;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {

    public final LoginBinding view;

    public final LoginFragment presenter;

    public ScrollChangeListener(LoginBinding view, LoginFragment presenter) {

        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onScrollChanged() {
        int headerVisibility = view.actionBar.getVisibility();
        // When the action bar is INVISIBLE or GONE, the update is skipped, so the elevation is
        // left unchanged while the bar cannot be seen.
        if (headerVisibility == View.VISIBLE) {
            LogoElevationAnimator logoElevationAnimator = presenter.actionBarController;

            logoElevationAnimator.updateElevation();
        }
    }
}
