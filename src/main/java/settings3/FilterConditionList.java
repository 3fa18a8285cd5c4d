/*
 * Holds the edited filter's condition list. When afterChange gets a new value that is not equal to
 * the old one, it stores an ArrayList copy of that value in the SavedStateHandle under
 * "filter_condition_list", so the draft survives recreation of the view model. An equal value
 * writes nothing.
 */
package settings3;

import app.mail.facade.ObservableProperty;

import java.util.ArrayList;
import java.util.List;

public final class FilterConditionList extends ObservableProperty {
    public final androidx.lifecycle.SavedStateHandle savedStateHandle;

    public FilterConditionList(List list, androidx.lifecycle.SavedStateHandle savedStateHandle) {
        super(4, list);
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final void afterChange(Object oldValue, Object newValue) {
        if (!kotlin.jvm.internal.Intrinsics.areEqual(oldValue, newValue)) {
            this.savedStateHandle.set("filter_condition_list", new ArrayList<>((List) newValue));
        }
    }
}
