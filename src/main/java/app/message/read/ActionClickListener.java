/*
 * Turns a view click into one fixed action for the host fragment, with the variant picking both
 * the action and the type the host is cast to: 0 sends the translation-discard event to a
 * MessageDetailFragment, 1 the forward action to a MessagesPagerFragment, and any other value the
 * confirm action to a FolderNameDialogFragment.
 */
package app.message.read;

import android.view.View;

import folderdialog.ConfirmClicked;
import app.folder.FolderNameDialogFragment;
import app.messages.MessagesPagerFragment;
import app.messages.PagerAction;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final androidx.fragment.app.Fragment host;

    public ActionClickListener(int variant, androidx.fragment.app.Fragment host) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        MessageEvent messageEvent;
        PagerAction pagerAction;
        ConfirmClicked confirmClicked;
        androidx.fragment.app.Fragment fragmentHost = this.host;
        // The host is cast only at click time, so a host whose type doesn't match its variant
        // fails with ClassCastException on click, not at construction.
        switch (this.variant) {
            case 0:
                messageEvent = MessageEvent.TranslationDiscardClicked.INSTANCE;
                ((MessageDetailFragment) fragmentHost).sendAction(messageEvent);
                return;
            case 1:
                pagerAction = PagerAction.ForwardClicked.INSTANCE;
                ((MessagesPagerFragment) fragmentHost).sendAction(pagerAction);
                return;
            default:
                confirmClicked = ConfirmClicked.INSTANCE;
                ((FolderNameDialogFragment) fragmentHost).sendAction(confirmClicked);
                return;
        }
    }
}
