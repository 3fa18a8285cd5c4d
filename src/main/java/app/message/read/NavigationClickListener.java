/*
 * Turns a view click into one fixed action for the host fragment, with the variant picking the
 * action and the fragment type: 0 sends the pin-button event to a MessageDetailFragment, 1 the
 * not-spam action to a MessagesPagerFragment, and any other value the cancel action to a
 * FolderNameDialogFragment.
 */
package app.message.read;

import android.view.View;

import folderdialog.CancelClicked;
import app.folder.FolderNameDialogFragment;
import app.messages.MessagesPagerFragment;
import app.messages.PagerAction;

public final class NavigationClickListener implements View.OnClickListener {
    public final int variant;
    public final androidx.fragment.app.Fragment host;

    public NavigationClickListener(int variant, androidx.fragment.app.Fragment host) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        MessageEvent messageEvent;
        PagerAction pagerAction;
        CancelClicked cancelClicked;
        // The host is cast only at click time, so a mismatched variant and host surfaces as
        // ClassCastException on click.
        androidx.fragment.app.Fragment fragmentHost = this.host;
        switch (this.variant) {
            case 0:
                messageEvent = MessageEvent.PinButtonClicked.INSTANCE;
                ((MessageDetailFragment) fragmentHost).sendAction(messageEvent);
                return;
            case 1:
                pagerAction = PagerAction.NotSpamClicked.INSTANCE;
                ((MessagesPagerFragment) fragmentHost).sendAction(pagerAction);
                return;
            default:
                cancelClicked = CancelClicked.INSTANCE;
                ((FolderNameDialogFragment) fragmentHost).sendAction(cancelClicked);
                return;
        }
    }
}
