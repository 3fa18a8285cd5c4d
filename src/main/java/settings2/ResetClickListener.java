/*
 * Click handler for the reset button. Each click sends ResetClick through the fragment;
 * SettingsViewModel.handleIntent answers it with a ShowResetDialogEvent.
 */
package settings2;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public ResetClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.sendAction(ResetClick.INSTANCE);
    }
}
