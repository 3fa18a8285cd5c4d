/*
 * Mirrors the observable set of excluded folder ids into the SavedStateHandle under
 * "excluded_folder_id_list", the key QuadeVikViewModel reads back when it is constructed.
 */
package quadevik;

import app.mail.facade.ObservableProperty;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ExcludedFolderIdsProperty extends ObservableProperty{
    public final SavedStateHandle savedStateHandle;

    public ExcludedFolderIdsProperty(HashSet initialValue, SavedStateHandle savedStateHandle) {
        super(4, initialValue);
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final void afterChange(Object oldValue, Object newValue) {
        if(!Intrinsics.areEqual(oldValue, newValue)) {
            Set newSet = (Set)newValue;
            Set oldSet = (Set)oldValue;
            // The set is stored as an ArrayList copy, and a null set stores null under the key.
            ArrayList list = newSet != null?new ArrayList<>(newSet):null;
            this.savedStateHandle.set("excluded_folder_id_list", list);
        }
    }
}
