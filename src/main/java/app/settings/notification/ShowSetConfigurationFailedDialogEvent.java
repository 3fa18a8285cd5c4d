/*
 * Describes a request to show the error dialog for a failed save of the notification
 * configuration. Its only data is an int string resource id fixed when the object is created, so
 * all instances are equal.
 */
package app.settings.notification;

import numbers.IntAppender;

/**
 * Событие отображения диалога ошибки сохранения настроек уведомлений.
 *
 * @see NotificationsEvent
 */
public final class ShowSetConfigurationFailedDialogEvent extends NotificationsEvent {

    /**Идентификатор строкового ресурса с текстом сообщения об ошибке*/
    public final int messageResourceId = 2131887518;

    /** Проверяет равенство двух событий*/
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowSetConfigurationFailedDialogEvent) {
                ShowSetConfigurationFailedDialogEvent otherEvent = (ShowSetConfigurationFailedDialogEvent) o;
                return this.messageResourceId == otherEvent.messageResourceId;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The resource id is used directly as the hash, which matches equals since both look at
        // that one field only.
        return this.messageResourceId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowSetConfigurationFailedDialogEvent(messageResourceId=");
        return IntAppender.append(sb, this.messageResourceId, ")");
    }
}
