package app.settings.notification;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.imn.TelnoNorUpdateUseCase;
import app.notify2.BooleanCommand;
import app.push.settings.PushNotificationConfigurationGetUseCase;
import app.push.settings.PushSettingsFlow;
import app.push.settings.PushSettingsParams;

/**
 * Фабрика ViewModel для создания
 * {@link SettingsNotificationViewModel} с внедрением зависимостей.
 */
public final class SettingsViewModelFactory implements SettingsNotificationViewModel.Factory {
    /**
     * Контейнер зависимостей для создания {@link SettingsNotificationViewModel}.
     */
    public final NotificationsDependencies dependencies;

    /**
     * Создает новую фабрику ViewModel.
     *
     * @param dependencies Контейнер зависимостей для предоставления во ViewModel.
     */
    public SettingsViewModelFactory(NotificationsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Создает новый экземпляр ViewModel с предоставленными зависимостями.
     *
     * @param extras Параметр, передаваемый во ViewModel первым аргументом.
     * @return Новый экземпляр {@link SettingsNotificationViewModel}.
     */
    @Override
    public SettingsNotificationViewModel createViewModel(SavedStateHandle extras) {
        NotificationsDependencies deps = dependencies;
        // Each call runs get() on every dependency holder, so the factory keeps no instances
        // itself. The argument order must match the SettingsNotificationViewModel constructor,
        // with extras first.
        return new SettingsNotificationViewModel(extras, deps.routerProvider.get(), (PushNotificationConfigurationGetUseCase) deps.serviceProvider.get(), (PushSettingsFlow) deps.pushSettingsFlowFactory.get(), (PushSettingsParams) deps.pushSettingsParamsFactory.get(), (TelnoNorUpdateUseCase) deps.modelProvider.get(), ((BooleanCommand) deps.booleanProvider.get())::checkPermissions);
    }
}
