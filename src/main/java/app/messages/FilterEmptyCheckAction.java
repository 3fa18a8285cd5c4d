/*
 * Callback that tells the pager fragment its items are set, but only when the captured view state
 * holds at least one element.
 */
package app.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Collection;

public final class FilterEmptyCheckAction implements Function0 {
    public final MessagesPagerViewState filter;
    public final MessagesPagerFragment host;

    public FilterEmptyCheckAction(MessagesPagerViewState filter, MessagesPagerFragment messagesPagerFragment) {
        this.filter = filter;
        this.host = messagesPagerFragment;
    }

    @Override
    public final Object invoke() {
        // elements is declared as Object, but the view state constructor only ever stores a List
        // there, so the cast holds.
        Collection messages = (Collection) filter.elements;
        
        if (!messages.isEmpty()) {
            PagerAction.PagerItemsSet pagerItemsSet = PagerAction.PagerItemsSet.INSTANCE;
            host.sendAction(pagerItemsSet);
        }
        
        // Unit satisfies Function0's return type.
        return Unit.INSTANCE;
    }

    // invoke under the name the pager's commit runnable calls.
    public final void execute() {
        invoke();
    }
}
