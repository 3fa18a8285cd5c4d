package callback;

import android.view.View;

import app.binding.FragmentBinding;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the branch and source must be of the type that branch casts to. Kind 1 tells whether
 * the toolbar screen's logo bar should be raised: true once the scrolled content has moved up
 * under the bar.
 */
public final class BindingCallback implements Function0 {
    public final int kind;
    public final Object source;

    public BindingCallback(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            default:
                FragmentBinding host = (FragmentBinding) this.source;
                float scrollY = host.scrollView.getScrollY();
                View barView = host.logoActionBar;
                // Same test as the other logo-bar screens: scrollY 200, bar y 100, height 300
                // gives 400, and the bar is raised while the content's y is below 400.
                float threshold = scrollY - barView.getY() + (float) barView.getHeight();
                return Boolean.valueOf(threshold > host.contentLayout.getY());
        }
    }
}
