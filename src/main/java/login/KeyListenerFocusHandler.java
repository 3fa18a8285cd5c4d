/*
 * Gives the login input the stored KeyListener while a view has focus and removes it when focus is
 * lost. The view argument is ignored, and only binding.loginInput is changed.
 */
package login;

import android.text.method.KeyListener;
import android.view.View;

import app.binding.LoginBinding;

public final class KeyListenerFocusHandler implements View.OnFocusChangeListener {

    public final LoginBinding binding;

    public final KeyListener keyListener;

    public KeyListenerFocusHandler(LoginBinding binding, KeyListener keyListener) {

        this.binding = binding;
        // The listener is restored from this field on each focus gain, because the input's own
        // listener has been cleared to null on the previous focus loss.
        this.keyListener = keyListener;
    }

    // The input accepts key events only while it has focus.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LoginBinding binding = this.binding;
        if (hasFocus) {
            binding.loginInput.setKeyListener(keyListener);
            return;
        }
        binding.loginInput.setKeyListener(null);
    }
}
