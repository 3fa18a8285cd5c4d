/*
 * View model holding the range being edited as two minute-of-day shorts. Each value comes from
 * ChannelFactory with the SavedStateHandle and its own key, not_before or not_after. onViewReady
 * posts the stored range split into hours and minutes. Each picker action overwrites one end. The
 * reset action publishes the current pair and then closes, while cancel only closes. Index 0 of
 * the properties array is the start and index 1 is the end.
 */
package quiethours;

import androidx.lifecycle.SavedStateHandle;

import app.async.DateFormats;
import app.coroutine.ChannelFactory;
import app.ui.compat.ValueSetter;


import kotlin.jvm.internal.Reflection;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import java.time.format.DateTimeFormatter;

public final class TimeRangePresenter extends BaseViewModel {
    public final ValueSetter currentNotAfter$delegate;
    public final ValueSetter currentNotBefore$delegate;

    public TimeRangePresenter(SavedStateHandle savedStateHandle, short initialNotBefore, short initialNotAfter) {
        super(savedStateHandle);
        this.currentNotBefore$delegate = ChannelFactory.create(savedStateHandle, Short.valueOf(initialNotBefore), "not_before");
        this.currentNotAfter$delegate = ChannelFactory.create(savedStateHandle, Short.valueOf(initialNotAfter), "not_after");
    }

    public final short getCurrentNotAfter() {
        kotlin.reflect.KProperty<Object> property = properties[1];
        // The value is held boxed; any Number is narrowed to short here.
        return ((Number) this.currentNotAfter$delegate.value).shortValue();
    }

    public final short getCurrentNotBefore() {
        kotlin.reflect.KProperty<Object> property = properties[0];
        return ((Number) this.currentNotBefore$delegate.value).shortValue();
    }

    @Override // ui.base.BaseViewModel
    public final void handleAction(UiEvent action) {
        TimeRangeAction action2 = (TimeRangeAction) action;
        if (action2 instanceof NotBeforeTimeChangedAction) {
            NotBeforeTimeChangedAction notBeforeAction = (NotBeforeTimeChangedAction) action2;
            DateTimeFormatter formatter = DateFormats.DATE_TIME_FORMATTER;
            // Stores hour*60 + minute, e.g. 22:30 becomes 1350.
            this.currentNotBefore$delegate.setValue(properties[0], Short.valueOf((short) (notBeforeAction.hour * 60 + notBeforeAction.minute)));
        } else if (action2 instanceof NotAfterTimeChangedAction) {
            NotAfterTimeChangedAction notAfterAction = (NotAfterTimeChangedAction) action2;
            DateTimeFormatter formatter = DateFormats.DATE_TIME_FORMATTER;
            // The end may arrive as 24:00, giving 1440, still far below the short limit of 32767.
            this.currentNotAfter$delegate.setValue(properties[1], Short.valueOf((short) (notAfterAction.hour * 60 + notAfterAction.minute)));
        } else if (action2.equals(CancelAction.INSTANCE)) {
            this.eventLiveData.post(CloseAction.INSTANCE);
        } else if (action2.equals(ResetRangeAction.INSTANCE)) {
            // Publishes the values as they stand now, including every picker change so far. The
            // range event is posted ahead of CloseAction.
            this.eventLiveData.post(new NotifyTimeRangePickedEvent(getCurrentNotBefore(), getCurrentNotAfter()));
            this.eventLiveData.post(CloseAction.INSTANCE);
        } else {
            // Any other action type throws, so a new TimeRangeAction subtype needs a branch here.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override // ui.base.BaseViewModel
    public final void onViewReady() {
        short notBefore = getCurrentNotBefore();
        DateTimeFormatter formatter = DateFormats.DATE_TIME_FORMATTER;
        // Division and remainder split minutes back into picker fields, e.g. 1350 gives 22 and 30,
        // and 1440 gives 24 and 0.
        this.eventLiveData.post(new SetTimeRangeEvent(notBefore / 60, getCurrentNotBefore() % 60, getCurrentNotAfter() / 60, getCurrentNotAfter() % 60));
    }

    /**
     * Callers supply the handle plus the initial start and end in minutes since midnight.
     */
    public interface TimeRangePresenterFactory extends ViewModelFactory<TimeRangePresenter> {
        TimeRangePresenter create(SavedStateHandle savedStateHandle, short notBefore, short notAfter);
    }

    /**
     * Property references passed to the value setters; index 0 must stay the start and index 1 the
     * end, matching the getters and handleAction.
     */
    public static final kotlin.reflect.KProperty[] properties = {
            new kotlin.jvm.internal.MutablePropertyReference1Impl(TimeRangePresenter.class, "currentNotBefore", "getCurrentNotBefore()S", 0),
            Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(TimeRangePresenter.class, "currentNotAfter", "getCurrentNotAfter()S", 0))};
}
