package app.settings.folderfilter;

import java.util.Objects;

/**
 * Событие отображения диалога ошибки получения списка папок.
 * <p>
 * Вызывается, когда получить папки не удалось.
 * <p>
 * Пользователю показывается сообщение и кнопка «OK»,
 * после нажатия из экрана выходим.
 */
public final class ShowGetFoldersFailedDialogEvent extends FilterEvent {

    /**
     * Уникальный идентификатор диалога.
     */
    public final String alertId;

    /**
     * Always "get_folders_failed". The fragment uses it as the dialog tag, and the view model
     * closes the screen when that alert is dismissed, so the two must match. As a result, all
     * instances compare equal.
     */
    public ShowGetFoldersFailedDialogEvent() {
        alertId = "get_folders_failed";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowGetFoldersFailedDialogEvent)) {
            return false;
        }
        ShowGetFoldersFailedDialogEvent event = (ShowGetFoldersFailedDialogEvent) other;
        if (!Objects.equals(alertId, event.alertId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return alertId.hashCode();
    }

    @Override
    public String toString() {
        return "ShowGetFoldersFailedDialogEvent(alertId=" + alertId + ")";
    }

}
