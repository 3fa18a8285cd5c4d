package preload2;

import app.binding.ScrollHostPlaceholder;
import app.ui.widget.LogoElevationAnimator;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreloadScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ScrollHostPlaceholder binding;
    public final PreloadFragment fragment;

    public PreloadScrollVisibilityListener(ScrollHostPlaceholder binding, PreloadFragment preloadFragment) {
        this.binding = binding;
        this.fragment = preloadFragment;
    }

    @Override
    public final void onScrollChanged() {
        // Elevation is recalculated only while the action bar is VISIBLE; renderState makes it
        // INVISIBLE when the back button is off.
        if (this.binding.actionBar.getVisibility() == View.VISIBLE) {
            LogoElevationAnimator controller = this.fragment.actionBarController;
            if (controller == null) {
                controller = null;
            }
            controller.updateElevation();
        }
    }
}
