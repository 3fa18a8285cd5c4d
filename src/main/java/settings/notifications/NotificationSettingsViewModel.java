/*
 * Accepts UI actions for the notification settings screen: CloseAction posts BackEffect to
 * eventLiveData, and any other action throws NoWhenBranchMatchedException.
 */
package settings.notifications;

import androidx.lifecycle.SavedStateHandle;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

public final class NotificationSettingsViewModel extends BaseViewModel {

    public interface Factory extends ViewModelAssistedFactory<NotificationSettingsViewModel> {
    }

    /**
     * Its list state is written from outside, by NotificationViewModelFactory and
     * NotificationStatusMapper.
     */
    public NotificationSettingsViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final void handleAction(UiEvent action) {
        NotificationAction notificationAction = (NotificationAction) action;
        if (!notificationAction.equals(CloseAction.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        BackEffect effect = BackEffect.INSTANCE;
        eventLiveData.setValue(effect);
    }
}
