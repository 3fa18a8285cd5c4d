/*
 * Turns a tap on the enter button into an EnterButtonClickedAction holding the code field's text,
 * read from the binding at tap time.
 */
package twofa;

import android.text.Editable;
import android.view.View;

import app.binding.TwoFaBinding;

public final class EnterButtonClickListener implements View.OnClickListener {
    public final TwoFaBinding binding;
    public final TwoFaFragment fragment;

    public EnterButtonClickListener(TwoFaFragment twoFaFragment, TwoFaBinding binding) {
        this.fragment = twoFaFragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        TwoFaFragment twoFaFragment = this.fragment;
        Editable text = this.binding.editText.getText();
        // A null Editable is sent as an empty string, so the action never holds null.
        String code = text != null ? text.toString() : null;
        if (code == null) {
            code = "";
        }
        twoFaFragment.sendAction(new EnterButtonClickedAction(code));
    }
}
