/*
 * Forwards focus gains on a view to the login fragment as the single shared FocusGainedAction;
 * losing focus sends nothing.
 */
package login;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final LoginFragment presenter;

    public FocusChangeListener(LoginFragment presenter) {

        this.presenter = presenter;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            FocusGainedAction action = FocusGainedAction.INSTANCE;
            this.presenter.sendAction(action);
        }
    }
}
