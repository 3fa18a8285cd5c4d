/*
 * Describes a request to show the dialog for a failed fetch of the push notification
 * configuration. The one field, alertId, is fixed when the object is created, so equals, hashCode
 * and toString all rest on that constant and any two instances compare equal.
 */
package app.settings.notification;

import builders.ArgumentAppender;

/**
 * Событие отображения диалога ошибки получения настроек уведомлений.
 *
 * @see NotificationsEvent
 */
public final class ShowGetConfigurationFailedDialogEvent extends NotificationsEvent {

    /**
     * Идентификатор диалога ошибки.
     */
    public final String alertId = "get_push_configuration_failed";

    /** Проверяет равенство двух событий */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShowGetConfigurationFailedDialogEvent)) {
            return false;
        } else {
            ShowGetConfigurationFailedDialogEvent otherEvent = (ShowGetConfigurationFailedDialogEvent) o;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, otherEvent.alertId);
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only alertId, so equal events always hash alike.
        return this.alertId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowGetConfigurationFailedDialogEvent(alertId=");
        return ArgumentAppender.append(sb, this.alertId, ")");
    }
}
