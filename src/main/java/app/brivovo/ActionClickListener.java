/*
 * Click listener for the restore button that hands a RestoreClickedEvent to
 * BrivoVoFragment.sendAction.
 */
package app.brivovo;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final BrivoVoFragment fragment;

    public ActionClickListener(BrivoVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendAction(RestoreClickedEvent.INSTANCE);
    }
}
