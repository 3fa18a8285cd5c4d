/*
 * Builds SettingsForwardingAddViewModel from a caller's SavedStateHandle and isRemote flag, plus
 * three collaborators drawn from providers held in one LinkedNode.
 */
package app.settings.forwarding;

import preload.ComponentProviderFactory;

import app.data.ForwardingConfirmRequest;
import app.data.LanlatorEmailCount;
import app.data.StringBooleanLoader;
import app.data.CompositeFactory;
import app.data.SwitchProvider;
import app.model.download.LinkedNode;

import androidx.lifecycle.SavedStateHandle;

public final class SettingsForwardingAddViewModelFactoryImpl implements SettingsForwardingAddViewModel.SettingsForwardingAddViewModelFactory {
    public final LinkedNode providers;

    public SettingsForwardingAddViewModelFactoryImpl(LinkedNode providers) {
        this.providers = providers;
    }

    @Override
    public final SettingsForwardingAddViewModel create(SavedStateHandle savedStateHandle, boolean isRemote) {
        LinkedNode linkedNode = this.providers;
        // key, value and next each hold a different provider type. The casts fix which one
        // supplies the LanlatorEmailCount, the StringBooleanLoader and the
        // ForwardingConfirmRequest. Each provider's get() is called on every create.
        return new SettingsForwardingAddViewModel(savedStateHandle, isRemote, (LanlatorEmailCount) ((SwitchProvider) linkedNode.key).get(), (StringBooleanLoader) ((ComponentProviderFactory) linkedNode.value).get(), (ForwardingConfirmRequest) ((CompositeFactory) linkedNode.next).get());
    }
}
