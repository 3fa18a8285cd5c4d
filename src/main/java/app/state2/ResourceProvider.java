/*
 * Zero-argument factory whose index selects what it makes: index 0 builds the EventListAdapter for
 * a KeywordRuleFragment target, and any other index loads a drawable from the context of a
 * SettingsViewHolder's binding.
 */
package app.state2;

import app.coroutine.ContextProvider;
import app.dispatch.ops.StateActionHandler;
import app.list.EventListAdapter;
import app.list.SettingsViewHolder;

import kotlin.jvm.functions.Function0;

public final class ResourceProvider implements Function0 {

    public final int index;
    /**
     * Its type must match the index, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public ResourceProvider(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {
            case 0:
                return new EventListAdapter(new StateActionHandler(2, (KeywordRuleFragment) this.target), null, null, null, null, null, null, null, null, 510);
            default:
                return ContextProvider.getContext(((SettingsViewHolder) this.target).binding).getDrawable(2131100607);
        }
    }
}
