/*
 * Sends the shared OkClickedAction instance through the fragment on each click of the OK button.
 */
package app.datetime;

import android.view.View;

public final class OkClickListener implements View.OnClickListener {
    public final DateTimePickerFragment listener;

    public OkClickListener(DateTimePickerFragment dateTimePickerFragment) {
        this.listener = dateTimePickerFragment;
    }

    @Override
    public final void onClick(View view) {
        this.listener.sendAction(OkClickedAction.INSTANCE);
    }
}
