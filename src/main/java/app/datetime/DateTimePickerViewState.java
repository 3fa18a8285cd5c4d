/*
 * Immutable screen state holding only the dialog title. Equality and hash depend on that title
 * alone, so two states with equal titles count as the same.
 */
package app.datetime;

import app.format2.FormattedText;
import ui.base.ViewState;

public final class DateTimePickerViewState implements ViewState {
    public final FormattedText title;

    public DateTimePickerViewState(FormattedText title2) {
        this.title = title2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateTimePickerViewState)) {
            return false;
        }
        // Titles are compared with the null-safe Intrinsics.areEqual.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, ((DateTimePickerViewState) o).title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "DateTimePickerViewState(title=" + this.title + ")";
    }
}
