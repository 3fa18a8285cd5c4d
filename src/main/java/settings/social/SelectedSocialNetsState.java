/*
 * Holds the selected social-net set as an observable value and mirrors each change into the
 * SavedStateHandle under "selected_social_nets", the key the view model's constructor reads back
 * to restore the selection.
 */
package settings.social;

import app.mail.facade.ObservableProperty;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashSet;
import java.util.Set;

import net.calrarex.mail.common.model.mail.imn.SocialNet;

public final class SelectedSocialNetsState extends ObservableProperty {

    public final SavedStateHandle savedStateHandle;

    public SelectedSocialNetsState(final HashSet<SocialNet> hashSet, final SavedStateHandle savedStateHandle) {
        super(4, hashSet);
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final void afterChange(Object obj, Object obj2) {
        String key = "selected_social_nets";
        // Equal values write nothing. The second argument is what gets stored, as a SocialNet
        // array; a null set is stored as null, so a later restore finds no array and starts with
        // no selection.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(obj, obj2)) {
            SocialNet[] array = null;
            Set<SocialNet> socialNets = (Set) obj;
            Set<SocialNet> selectedSocialNets = (Set) obj2;
            if (selectedSocialNets != null) {
                array = selectedSocialNets.toArray(new SocialNet[0]);
            }
            savedStateHandle.set(key, array);
        }
    }
}
