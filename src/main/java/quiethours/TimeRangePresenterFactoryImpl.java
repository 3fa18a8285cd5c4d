/*
 * Builds a TimeRangePresenter from the saved state and the initial start and end minute-of-day
 * values, passed through in that order.
 */
package quiethours;

import androidx.lifecycle.SavedStateHandle;

public final class TimeRangePresenterFactoryImpl implements TimeRangePresenter.TimeRangePresenterFactory {
    @Override
    public final TimeRangePresenter create(SavedStateHandle savedStateHandle, short notBefore, short notAfter) {
        return new TimeRangePresenter(savedStateHandle, notBefore, notAfter);
    }
}
