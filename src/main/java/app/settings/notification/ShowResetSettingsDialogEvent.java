/*
 * Describes a request to show the confirmation dialog for resetting notification settings. Both
 * fields, alertId and confirmButtonId, are fixed strings, so instances carry no varying data and
 * any two compare equal through equals and hashCode.
 */
package app.settings.notification;

import builders.ArgumentAppender;

/**
 * Событие отображения диалога сброса настроек уведомлений.
 *
 * <p><strong>Применение:</strong></p>
 * <ul>
 *   <li>Показ диалога подтверждения сброса настроек.</li>
 * </ul>
 */
public final class ShowResetSettingsDialogEvent extends NotificationsEvent {

    /**
     * Идентификатор диалога сброса настроек.
     */
    public final String alertId = "reset_settings";

    /**
     * Идентификатор кнопки подтверждения в диалоге.
     */
    public final String confirmButtonId = "reset_settings_confirm";

    /** Проверяет равенство двух событий, сравнивая оба идентификатора */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShowResetSettingsDialogEvent)) {
            return false;
        } else {
            ShowResetSettingsDialogEvent otherEvent = (ShowResetSettingsDialogEvent) o;
            // Fields are compared in declaration order, alertId first, and the check stops at the
            // first mismatch.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, otherEvent.alertId)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.confirmButtonId, otherEvent.confirmButtonId);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.alertId.hashCode();
        // The hash applies the usual 31 multiplier over the same two fields that equals compares;
        // int overflow simply wraps, and the result stays consistent with equals.
        return result * 31 + this.confirmButtonId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowResetSettingsDialogEvent(alertId=")
                .append(this.alertId)
                .append(", confirmButtonId=");
        return ArgumentAppender.append(sb, this.confirmButtonId, ")");
    }
}
