/*
 * Turns a tap on the clear button into the action that makes the view model post back an empty
 * SetTextEvent.
 */
package app.settings.forwarding;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {
    public final SettingsForwardingAddFragment screen;

    public ClearClickListener(SettingsForwardingAddFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        this.screen.sendAction(ArrayBackedList.INSTANCE);
    }
}
