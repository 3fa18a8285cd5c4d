/*
 * Click listener that sends a RecipientLayoutClicked event for RecipientType.CC to the compose
 * fragment on every click. The clicked view is ignored.
 */
package app.compose;

import android.view.View;

public final class CcClickListener implements View.OnClickListener {
    public final MessageComposeFragment viewModel;

    public CcClickListener(MessageComposeFragment composeScreenPresenter) {
        this.viewModel = composeScreenPresenter;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.sendAction(new ComposeEvent.RecipientLayoutClicked(RecipientType.CC));
    }
}
