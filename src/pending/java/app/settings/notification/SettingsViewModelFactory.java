package app.settings.notification;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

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
        return new SettingsNotificationViewModel(extras, deps.notificationsStore.get(), deps.logger.get(), deps.preferencesRepository.get(), deps.settingsRepository.get(),  deps.analytics.get(),deps.notificationManager.get());
    }
}
