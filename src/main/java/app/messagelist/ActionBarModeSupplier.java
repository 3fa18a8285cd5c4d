/*
 * Zero-argument callback that reads the list view's current action bar mode when invoked and
 * dispatches it to the fragment as a navigation-button click, returning Unit.
 */
package app.messagelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionBarModeSupplier implements Function0 {

    public final AbstractMessagesFragment callback;
    public final MessageListView source;

    public ActionBarModeSupplier(AbstractMessagesFragment callback, MessageListView source) {
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The mode is read at each call, not when the callback is built.
        this.callback.dispatchAction(new MessageListAction.ActionBarNavigationButtonClicked(this.source.getActionBar().getActionBarMode()));
        return Unit.INSTANCE;
    }
}
