/*
 * Observable holder of the selected e-mail set; a change to a different set is copied into an
 * ArrayList and stored in the SavedStateHandle under "selected_email_list", the key
 * SenderContactViewModel reads back in its constructor.
 */
package app.settings.notificationrule2;

import app.mail.facade.ObservableProperty;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

// Holds the selected e-mail set and writes every change back to the saved state as a list.
public final class SelectedEmailSetProperty extends ObservableProperty {
    public final SavedStateHandle savedStateHandle;

    public SelectedEmailSetProperty(Object initialValue, SavedStateHandle savedStateHandle) {
        super(4, initialValue);
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final void afterChange(Object oldValue, Object newValue) {
        // Setting an equal set writes nothing, so re-assigning the same selection causes no
        // saved-state update.
        if (!Intrinsics.areEqual(oldValue, newValue)) {
            Set<String> newSet = (Set) newValue;
            Set<String> oldSet = (Set) oldValue;
            // Stored as an ArrayList because the constructor reads this key back with an ArrayList
            // cast.
            ArrayList list = new ArrayList(newSet);
            this.savedStateHandle.set("selected_email_list", list);
        }

    }
}
