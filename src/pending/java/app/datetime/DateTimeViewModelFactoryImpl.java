package app.datetime;

import androidx.lifecycle.P_2;

import app.format2.FormattedText;

public final class DateTimeViewModelFactoryImpl implements DateTimeViewModel.DateTimeViewModelFactory {
    @Override
    public final DateTimeViewModel create(P_2 savedStateHandle, long startTime, FormattedText title, Long currentTime, Long minDateSeconds) {
        return new DateTimeViewModel(savedStateHandle, startTime, title, currentTime, minDateSeconds);
    }
}
