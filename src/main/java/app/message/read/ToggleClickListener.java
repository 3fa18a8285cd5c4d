/*
 * Click listener whose kind picks both the fragment and the action: kind 0 sends
 * AttachmentTitleClicked to a MessageDetailFragment, and any other kind sends KeywordRemoveAction
 * to a KeywordEditFragment.
 */
package app.message.read;

import android.view.View;

import ui.base.BaseFragment;
import app.settings.keywordattachment.KeywordEditFragment;
import app.keyword.KeywordRemoveAction;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment target;

    public ToggleClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target is cast according to kind, so pairing a kind with the wrong fragment fails
        // with ClassCastException on click.
        switch (this.kind) {
            case 0:
                ((MessageDetailFragment) this.target).sendAction(MessageEvent.AttachmentTitleClicked.INSTANCE);
                return;
            default:
                ((KeywordEditFragment) this.target).sendAction(KeywordRemoveAction.INSTANCE);
                return;
        }
    }
}
