/*
 * Click listener that sends the single AddImageClicked event to the compose fragment on every
 * click, whatever view was clicked.
 */
package app.compose;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final MessageComposeFragment viewModel;

    public ClickActionListener(MessageComposeFragment composeScreenPresenter) {
        this.viewModel = composeScreenPresenter;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.sendAction(ComposeEvent.AddImageClicked.INSTANCE);
    }
}
