/*
 * Sends the singleton PreloadCancelAction through the fragment on every click; PreloadFragment
 * attaches this listener to the cancel button.
 */
package preload2;

import android.view.View;

public final class PreloadClickListener implements View.OnClickListener {
    public final PreloadFragment fragment;

    public PreloadClickListener(PreloadFragment preloadFragment) {
        this.fragment = preloadFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendAction(PreloadCancelAction.INSTANCE);
    }
}
