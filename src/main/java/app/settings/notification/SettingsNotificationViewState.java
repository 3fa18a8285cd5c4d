package app.settings.notification;

import strings.StringJoiner;
import ui.base.ViewState;

import java.util.List;

/**
 * Состояние экрана настроек уведомлений.
 */
public final class SettingsNotificationViewState implements ViewState {
    /** Флаг отображения индикатора загрузки. */
    public final boolean isLoadingShown;

    /**
     * Declared as Object, but the constructor only accepts a List and withLoadingShown casts it
     * back, so only List values are ever stored here.
     */
    public final Object settingsItemList;

    /**
     * Создание нового состояния ViewState для экрана.
     *
     * @param isLoadingShown Флаг отображения загрузки.
     * @param settingsItemList Список элементов настроек.
     */
    public SettingsNotificationViewState(boolean isLoadingShown, List settingsItemList) {
        this.settingsItemList = settingsItemList;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Создает копию состояния с обновленным флагом отображения загрузки.
     *
     * @param viewState Текущее состояние, которое копируется.
     * @param isLoadingShown Новое значение флага загрузки.
     *
     * @return Новая копия {@link SettingsNotificationViewState} с обновленным {@code isLoadingShown}.
     */
    public static SettingsNotificationViewState withLoadingShown(SettingsNotificationViewState viewState, boolean isLoadingShown) {
        Object settingsItemList = viewState.settingsItemList;
        // The new state holds the same list instance as the source state, because only the loading
        // flag changes.
        return new SettingsNotificationViewState(isLoadingShown, (List) settingsItemList);
    }

    public final SettingsNotificationViewState withLoadingShown(boolean isLoadingShown) {
        return withLoadingShown(this, isLoadingShown);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SettingsNotificationViewState) {
                SettingsNotificationViewState otherState = (SettingsNotificationViewState) o;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.settingsItemList, otherState.settingsItemList) && this.isLoadingShown == otherState.isLoadingShown;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The list is dereferenced here, so hashCode requires a non-null settingsItemList.
        int result = this.settingsItemList.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return result * 31 + (this.isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SettingsNotificationViewState(settingsItemList=")
                .append(this.settingsItemList)
                .append(", isLoadingShown=");
        return StringJoiner.append(")", sb, this.isLoadingShown);
    }

    // withLoadingShown under the name the identities callback calls.
    public static SettingsNotificationViewState withLoading(SettingsNotificationViewState viewState, boolean isLoadingShown) {
        return withLoadingShown(viewState, isLoadingShown);
    }
}
