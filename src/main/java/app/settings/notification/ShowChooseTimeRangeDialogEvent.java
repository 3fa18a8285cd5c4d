package app.settings.notification;

import numbers.IntAppender;

/**
 * Событие отображения диалога выбора временного диапазона.
 *
 * <p><strong>Применение:</strong></p>
 * <ul>
 *   <li>Показ диалога выбора начального и конечного времени.</li>
 *   <li>Передача начального и конечного значений для предзаполнения формы.</li>
 * </ul>
 */
public final class ShowChooseTimeRangeDialogEvent extends NotificationsEvent {

    /**
     * Начальное значение временного диапазона ("с").
     */
    public final short notBefore;

    /**
     * Конечное значение временного диапазона ("до").
     * Формат аналогичен {@link #notBefore}.
     */
    public final short notAfter;

    /**
     * Создаёт событие отображения диалога выбора диапазона времени.
     *
     * @param notBefore начальное значение времени.
     * @param notAfter  конечное значение времени.
     */
    public ShowChooseTimeRangeDialogEvent(short notBefore, short notAfter) {
        // Both values are stored as given. Nothing here checks their order or range.
        this.notBefore = notBefore;
        this.notAfter = notAfter;
    }

    /**
     * Проверяет равенство событий по полям {@code notBefore} и {@code notAfter}.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof ShowChooseTimeRangeDialogEvent) {
                ShowChooseTimeRangeDialogEvent otherEvent = (ShowChooseTimeRangeDialogEvent) o;

                // Both fields decide equality, and hashCode uses the same two fields, so equal
                // events hash alike.
                return this.notBefore == otherEvent.notBefore && this.notAfter == otherEvent.notAfter;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each short is widened to int before the arithmetic. Example: notBefore 2 and notAfter 5
        // give 2*31+5 = 67.
        return this.notBefore * 31 + this.notAfter;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowChooseTimeRangeDialogEvent(notBefore=")
                .append(this.notBefore)
                .append(", notAfter=");
        return IntAppender.append(sb, this.notAfter, ")");
    }
}
