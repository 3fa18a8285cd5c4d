/*
 * Builds NotificationSettingsViewModel instances. It takes a TelnoNorGetUseCase from the
 * ImnUseCaseFactory held in the wrapper, creates the view model and seeds it with a loading state
 * and an empty list. It then starts the use case in the view model's scope with an EffectHandler
 * bound to that view model.
 */
package settings.notifications;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.imn.TelnoNorGetUseCase;
import app.imn.ImnUseCaseFactory;
import app.settings.gesture.EffectHandler;

import kotlin.collections.EmptyList;

import ui.base.BaseViewModel;

public final class NotificationViewModelFactory implements NotificationSettingsViewModel.Factory {

    public final ModelDownloadCompleteListener provider;

    public NotificationViewModelFactory(ModelDownloadCompleteListener provider) {
        this.provider = provider;
    }

    @Override
    public final NotificationSettingsViewModel createViewModel(SavedStateHandle handle) {
        TelnoNorGetUseCase telnoNorGetUseCase = (TelnoNorGetUseCase) ((ImnUseCaseFactory) this.provider.target).get();
        NotificationSettingsViewModel notificationSettingsViewModel = new NotificationSettingsViewModel(handle);
        notificationSettingsViewModel.stateLiveData.setValue(new NotificationViewState(true, EmptyList.INSTANCE));
        // viewModelScope is cancelled when the view model is cleared, so the work started here
        // ends with it.
        telnoNorGetUseCase.invoke(ViewModelKt.getViewModelScope(notificationSettingsViewModel), new EffectHandler(4, notificationSettingsViewModel));
        return notificationSettingsViewModel;
    }
}
