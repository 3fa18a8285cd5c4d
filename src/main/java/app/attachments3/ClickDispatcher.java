/*
 * Routes a button click to one of two fragments by kind: kind 0 sends the shared
 * HeaderSelectButtonClicked instance to an AttachmentsFragment, and any other kind sends
 * ButtonClicked to a FolderListFragment.
 */
package app.attachments3;

import android.view.View;

import ui.base.BaseFragment;

import app.folders.events.ButtonClicked;
import app.folders.events.FolderListFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final BaseFragment target;
    public final int kind;

    public ClickDispatcher(BaseFragment fragmentReference, int id) {
        this.kind = id;
        this.target = fragmentReference;
    }

    @Override
    public final void onClick(View view) {
        // target is cast in each branch, so it must be the fragment type the kind expects or the
        // click throws ClassCastException.
        switch (this.kind) {
            case 0:
                AttachmentsAction.HeaderSelectButtonClicked action0 = AttachmentsAction.HeaderSelectButtonClicked.instance;
                ((AttachmentsFragment)this.target).sendAction(action0);
                return;
            default:
                ButtonClicked action1 = ButtonClicked.instance;
                ((FolderListFragment)this.target).sendAction(action1);
        }
    }
}
