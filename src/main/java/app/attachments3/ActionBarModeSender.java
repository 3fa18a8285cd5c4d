/*
 * Turns an action bar navigation click into an ActionBarNavigationClicked action sent to the
 * AttachmentsFragment, returning Unit as a Function0 must.
 */
package app.attachments3;

import kotlin.Unit;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class ActionBarModeSender implements kotlin.jvm.functions.Function0 {
    public final ActionBarView actionBarView;
    public final AttachmentsFragment target;

    public ActionBarModeSender(AttachmentsFragment targetFactory, ActionBarView actionBarViewFactory) {
        this.target = targetFactory;
        this.actionBarView = actionBarViewFactory;
    }

    @Override
    public final Object invoke() {
        // The mode is read from the view at click time, not when this object is built, so it
        // reflects the bar's current state.
        AttachmentsAction.ActionBarNavigationClicked action = new AttachmentsAction.ActionBarNavigationClicked(this.actionBarView.getActionBarMode());
        this.target.sendAction(action);
        return Unit.INSTANCE;
    }
}
