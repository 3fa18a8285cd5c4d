/*
 * Keeps the moment being picked as epoch seconds in a saved-state store. That store starts from
 * the given currentTime, or from Clock.nowSeconds when currentTime is null. When the view is
 * ready, it posts the optional minimum date and then the stored moment, split into picker fields.
 * Each TimeChangedAction rewrites the stored seconds. Cancel posts CloseAction. OK posts
 * SetInitialTimeEvent with startTime and the stored seconds, and then CloseAction.
 */
package app.datetime;

import androidx.lifecycle.SavedStateHandle;

import app.async.Clock;
import app.format2.FormattedText;
import app.format2.PendingLiveData;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;
import app.ui.compat.ValueSetter;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;

public final class DateTimeViewModel extends BaseViewModel {
    /**
     * Holds the KProperty for currentTime, which is passed to currentTimeStore.setValue in
     * onAction.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties;
    /**
     * Passed through unchanged to SetInitialTimeEvent when OK is clicked.
     */
    public final long startTime;
    /**
     * Minimum date in epoch seconds; null means the date picker gets no minimum.
     */
    public final Long minDateSeconds;
    public final ValueSetter currentTimeStore;

    static {
        kotlin.jvm.internal.MutablePropertyReference1Impl currentTimeProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(DateTimeViewModel.class, "currentTime", "getCurrentTime()J", 0);
        Reflection.mutableProperty1(currentTimeProperty);
        $$delegatedProperties = new kotlin.reflect.KProperty[]{currentTimeProperty};
    }

    public interface DateTimeViewModelFactory extends ViewModelFactory<DateTimeViewModel> {
        DateTimeViewModel create(SavedStateHandle savedStateHandle, long j, FormattedText formattedText, Long l, Long l2);
    }

    public DateTimeViewModel(SavedStateHandle savedStateHandle, long startTime, FormattedText title, Long currentTime, Long minDateSeconds2) {
        super(savedStateHandle);
        this.startTime = startTime;
        this.minDateSeconds = minDateSeconds2;
        // The stored value is read as epoch seconds in onInitialize, so currentTime must be in
        // seconds too.
        this.currentTimeStore = app.coroutine.ChannelFactory.savedState(savedStateHandle, currentTime != null ? currentTime.longValue() : Clock.nowSeconds(), "current_time");
        // The title is posted once here; this class posts no other state.
        this.stateLiveData.postValue(new DateTimePickerViewState(title));
    }

    public void onInitialize() {
        PendingLiveData<DateTimeEvent> pendingLiveData = this.eventLiveData;
        Long l = this.minDateSeconds;
        if (l != null) {
            // DatePicker.setMinDate takes milliseconds, so the seconds are scaled by 1000, for
            // example 1,700,000,000 becomes 1,700,000,000,000. This event is posted before
            // ShowDateTimeEvent.
            pendingLiveData.post(new SetMinDateEvent(TimeUnit.SECONDS.toMillis(l.longValue())));
        }
        // The stored seconds are turned into a local date and time in the system default zone.
        LocalDateTime convertToLocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(((Number) this.currentTimeStore.value).longValue()), ZoneId.systemDefault());
        // java.time months run 1 to 12 and DatePicker months run 0 to 11, so one is subtracted.
        // For example, March gives 3 and is posted as 2.
        pendingLiveData.post(new ShowDateTimeEvent(convertToLocalDateTime.getYear(), convertToLocalDateTime.getMonth().getValue() - 1, convertToLocalDateTime.getDayOfMonth(), convertToLocalDateTime.getHour(), convertToLocalDateTime.getMinute()));
    }

    @Override
    public void onAction(UiEvent action) {
        DateTimeAction dateTimeAction = (DateTimeAction) action;
        if (dateTimeAction instanceof TimeChangedAction) {
            // Every picker change replaces the stored seconds, so OK later reports the last moment
            // picked.
            TimeChangedAction timeChangedAction = (TimeChangedAction) dateTimeAction;
            // The picker month is zero-based; the zone rules of the chosen date give its offset.
            this.currentTimeStore.setValue($$delegatedProperties[0], LocalDateTime.of(timeChangedAction.year, timeChangedAction.month + 1, timeChangedAction.day, timeChangedAction.hour, timeChangedAction.minute).atZone(ZoneId.systemDefault()).toEpochSecond());
            return;
        }
        if (dateTimeAction.equals(CancelAction.INSTANCE)) {
            // Cancel closes the dialog without posting SetInitialTimeEvent, so the listener is
            // never called.
            this.eventLiveData.post(CloseAction.INSTANCE);
        } else if (dateTimeAction.equals(OkClickedAction.INSTANCE)) {
            // SetInitialTimeEvent is posted before CloseAction, so the fragment reaches the
            // listener before it dismisses.
            this.eventLiveData.post(new SetInitialTimeEvent(this.startTime, ((Number) this.currentTimeStore.value).longValue()));
            this.eventLiveData.post(CloseAction.INSTANCE);
        } else {
            // An action of any other type throws NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    // The screen's start: shows the stored moment and the minimum date once the view is ready.
    @Override
    public void onViewReady() {
        onInitialize();
    }
}
