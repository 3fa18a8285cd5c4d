package app.settings.folderfilter;

import java.util.List;
import java.util.Objects;

import ui.base.ViewState;

/**
 * Состояние экрана {@code SettingsFilterApplyFragment}.
 * <p>
 * Используется в паттерне MVI для передачи актуального состояния
 * UI на основе которого отображается экран.
 */
public final class SettingsFilterViewState implements ViewState {

    /**
     * Список элементов настроек; пустой, пока папки не загружены.
     */
    public final Object settingsItemList;

    /**
     * {@code true}, если пользователю показываем загрузку.
     */
    public final boolean isLoadingShown;

    /**
     * The list must not be null. hashCode calls it directly, and ScrollStateRestorer casts it to
     * Collection and calls isEmpty on it.
     */
    public SettingsFilterViewState(boolean isLoadingShown, List settingsItemList) {
        this.settingsItemList = settingsItemList;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Копия состояния с тем же списком и новым признаком загрузки.
     */
    public static SettingsFilterViewState copy(SettingsFilterViewState state, boolean isLoadingShown) {
        Object settingsItemList = state.settingsItemList;
        return new SettingsFilterViewState(isLoadingShown, (List) settingsItemList);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsFilterViewState)) {
            return false;
        }
        SettingsFilterViewState state = (SettingsFilterViewState) other;
        // States with equal lists and flags compare equal, which lets the state holder treat a
        // rebuilt identical state as unchanged.
        return Objects.equals(settingsItemList, state.settingsItemList)
                && isLoadingShown == state.isLoadingShown;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return settingsItemList.hashCode() * 31 + (isLoadingShown ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "SettingsFilterApplyToFolderViewState(settingsItemList=" + settingsItemList
                + ", isLoadingShown=" + isLoadingShown + ")";
    }

}
