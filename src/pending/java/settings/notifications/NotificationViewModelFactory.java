package settings.notifications;

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;

import app.imn.TelnoNorGetUseCase;
import app.imn.ImnUseCaseFactory;
import app.settings.gesture.EffectHandler;

import d5.t_2;

import ui.base.BaseViewModel;

public final class NotificationViewModelFactory implements NotificationSettingsViewModel.Factory {

    public final ModelDownloadCompleteListener provider;

    public NotificationViewModelFactory(ModelDownloadCompleteListener provider) {
        this.provider = provider;
    }

    @Override
    public final a0_2 createViewModel(P_2 handle) {
        // provider.target must be an ImnUseCaseFactory here.
        TelnoNorGetUseCase telnoNorGetUseCase = (TelnoNorGetUseCase) ((ImnUseCaseFactory) this.provider.target).get();
        BaseViewModel notificationSettingsViewModel = new NotificationSettingsViewModel(handle);
        // The loading state is posted before the fetch starts, so a quick result cannot be
        // overwritten by it.
        notificationSettingsViewModel.stateLiveData.i(new NotificationViewState(true, t_2.s));
        // When the config arrives, the mapper replaces this state with loading off.
        telnoNorGetUseCase.invoke(b0_2.a(notificationSettingsViewModel), new EffectHandler(4, notificationSettingsViewModel));
        return notificationSettingsViewModel;
    }
}
