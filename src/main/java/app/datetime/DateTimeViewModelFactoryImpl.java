/*
 * Creates each DateTimeViewModel by passing its five arguments straight to the constructor.
 * currentTime and minDateSeconds may be null.
 */
package app.datetime;

import androidx.lifecycle.SavedStateHandle;

import app.format2.FormattedText;

public final class DateTimeViewModelFactoryImpl implements DateTimeViewModel.DateTimeViewModelFactory {
    @Override
    public final DateTimeViewModel create(SavedStateHandle savedStateHandle, long startTime, FormattedText title, Long currentTime, Long minDateSeconds) {
        return new DateTimeViewModel(savedStateHandle, startTime, title, currentTime, minDateSeconds);
    }
}
