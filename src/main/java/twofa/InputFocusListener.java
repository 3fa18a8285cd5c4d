/*
 * Sends every focus change of the code field, gain or loss, to the fragment as an
 * InputFocusChangedAction with the new focus flag.
 */
package twofa;

import android.view.View;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final TwoFaFragment fragment;

    public InputFocusListener(TwoFaFragment twoFaFragment) {
        this.fragment = twoFaFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.fragment.sendAction(new InputFocusChangedAction(hasFocus));
    }
}
