/*
 * On every scroll change in the watched view tree, asks the fragment's LogoElevationAnimator to
 * update its elevation, but only while the logo action bar is visible.
 */
package presentation;

import android.view.View;
import android.view.ViewTreeObserver;

import app.binding.FragmentBinding;
import app.ui.widget.LogoElevationAnimator;

public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ToolbarFragment fragment;
    public final FragmentBinding binding;

    public ScrollVisibilityListener(FragmentBinding fragmentBinding, ToolbarFragment toolbarFragment) {
        this.binding = fragmentBinding;
        this.fragment = toolbarFragment;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        if (this.binding.logoActionBar.getVisibility() == View.VISIBLE) {
            // Read from the fragment on each call rather than captured, so it uses whatever
            // animator onViewCreated last built.
            LogoElevationAnimator logoElevationAnimator = this.fragment.scrollHelper;
            if (logoElevationAnimator == null) {
                logoElevationAnimator = null;
            }
            logoElevationAnimator.updateElevation();
        }
    }
}
