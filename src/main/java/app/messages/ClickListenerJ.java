/*
 * Click listener whose kind picks the action: kind 0 sends the reply action to a messages pager
 * fragment, and any other kind dispatches the folder name dialog action to its dialog fragment.
 */
package app.messages;

import android.view.View;
import app.folder.FolderNameDialogAction;
import app.folder.FolderNameDialogFragment;

public final class ClickListenerJ implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public ClickListenerJ(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PagerAction.ReplyClicked action = PagerAction.ReplyClicked.INSTANCE;
                ((MessagesPagerFragment) this.host).sendAction(action);
                break;
            // For every kind except 0, host must be a FolderNameDialogFragment, or the cast throws
            // on click.
            default:
                FolderNameDialogAction action2 = FolderNameDialogAction.INSTANCE;
                ((FolderNameDialogFragment) this.host).dispatchAction(action2);
                break;
        }
    }
}
