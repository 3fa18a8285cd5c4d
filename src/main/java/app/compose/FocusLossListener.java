package app.compose;

import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.Lifecycle;
import app.binding.ComposeScreenBinding;

public final class FocusLossListener implements View.OnFocusChangeListener {
    public final MessageComposeFragment fragment;
    public final RecipientType recipientType;

    public FocusLossListener(MessageComposeFragment fragment, RecipientType recipientType2) {
        this.fragment = fragment;
        this.recipientType = recipientType2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        EditText editText = (EditText) view;
        // This fires only for a visible field that has just lost focus. The
        // lifecycle must be at least STARTED and the scroll view must already be laid out with a
        // non-zero height.
        if (editText.getVisibility() == View.VISIBLE && !z && this.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && ((ComposeScreenBinding) this.fragment.getBinding()).scrollView.getHeight() != 0) {
            // The selection state is cleared before the recipient text is submitted.
            this.fragment.getTextSelectionCallbackFactory().clear();
            this.fragment.sendAction(new ComposeEvent.RecipientEntered(this.recipientType, editText.getText().toString()));
        }
    }
}
