package app.settings.forwarding;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final SettingsForwardingAddFragment screen;

    public CloseClickListener(SettingsForwardingAddFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // DataPreload.INSTANCE comes back from the view model as ForwardingDoneEvent, on which
        // the fragment calls b0().
        this.screen.sendAction(DataPreload.INSTANCE);
    }
}
