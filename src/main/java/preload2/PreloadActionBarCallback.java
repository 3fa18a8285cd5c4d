/*
 * Elevation callback handed to LogoElevationAnimator. onShow gives the action bar a background
 * resource and turns on its loading state, and onHide removes both, each through the shared
 * ScrollHostPlaceholder binding.
 */
package preload2;

import app.binding.ScrollHostPlaceholder;
import app.ui.widget.LogoElevationAnimator;

import net.calrarex.mail.presentation.view.actionbar.LogoActionBarView;

public final class PreloadActionBarCallback extends LogoElevationAnimator.ElevationCallback {
    public final ScrollHostPlaceholder binding;

    public PreloadActionBarCallback(ScrollHostPlaceholder binding) {
        this.binding = binding;
    }

    @Override
    public final void onHide(LogoActionBarView logoActionBarView) {
        // Null removes the drawable that onShow set, rather than swapping in another one.
        logoActionBarView.setBackground(null);
        this.binding.actionBar.setLoading(false);
    }

    @Override
    public final void onShow(LogoActionBarView logoActionBarView) {
        logoActionBarView.setBackgroundResource(2131099712);
        this.binding.actionBar.setLoading(true);
    }
}
