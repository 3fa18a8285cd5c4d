/*
 * Click listener for the close button that hands a CloseClickedEvent to
 * BrivoVoFragment.sendAction.
 */
package app.brivovo;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final BrivoVoFragment fragment;

    public DismissClickListener(BrivoVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendAction(CloseClickedEvent.INSTANCE);
    }
}
