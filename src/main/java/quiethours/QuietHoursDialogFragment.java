/*
 * Dialog fragment for picking a start and an end time on two 24-hour TimePickers. Picker changes
 * and button clicks become actions passed to sendAction for the TimeRangePresenter whose class
 * getViewModelKey returns. The presenter answers with events in handleEvent: SetTimeRangeEvent
 * fills the pickers, NotifyTimeRangePickedEvent goes to a TimeRangeListener found through
 * TimeRangeListenerProvider, and CloseAction dismisses the dialog. renderState is empty, so all
 * view updates arrive as events.
 */
package quiethours;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.appcompat.app.AppCompatDialog;
import net.calrarex.mail.R;

import app.analytics5.AnalyticsScreen;
import app.binding.QuietHoursBinding;
import app.database.DispatchFunction;
import app.di.AppInjector;
import app.brilelix.ActionClickListener;
import app.ui.compat.ViewTreeHelper;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseDialogFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class QuietHoursDialogFragment extends BaseDialogFragment {

    /**
     * Class key handed out by getViewModelKey, naming the presenter type this dialog works with.
     */
    public final kotlin.reflect.KClass presenterKey = Reflection.getOrCreateKotlinClass(TimeRangePresenter.class);

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds an AppCompatDialog with the theme resource id given here instead of the default
        // theme.
        return new AppCompatDialog(requireContext(), 2131952472);
    }

    /**
     * Inflates the layout and checks each view the binding needs, in order: close button,
     * titleView, end picker, start picker, reset button, picker row, title. missingId is set
     * before each lookup, so the first absent view is the one named in the exception. The title
     * view is only checked, not stored.
     */
    @Override // ui.base.BaseDialogFragment
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(2131558461, container, false);
        int missingId = R.id.close;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.close);
        if (appCompatButton != null) {
            missingId = R.id.titleView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.titleView);
            if (appCompatTextView != null) {
                missingId = R.id.time_range_picker_not_after;
                TimePicker timePicker = (TimePicker) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.time_range_picker_not_after);
                if (timePicker != null) {
                    missingId = R.id.time_range_picker_not_before;
                    TimePicker timePicker2 = (TimePicker) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.time_range_picker_not_before);
                    if (timePicker2 != null) {
                        missingId = R.id.time_range_picker_reset;
                        AppCompatButton appCompatButton2 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.time_range_picker_reset);
                        if (appCompatButton2 != null) {
                            missingId = R.id.time_range_picker_time_picker_layout;
                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.time_range_picker_time_picker_layout);
                            if (linearLayout != null) {
                                missingId = R.id.title;
                                if (((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                                    // The root is cast to ScrollView, so the layout's root view
                                    // must be one.
                                    return new QuietHoursBinding((ScrollView) inflate, appCompatButton, appCompatTextView, timePicker, timePicker2, appCompatButton2, linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // ui.base.BaseDialogFragment
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.presenterKey;
    }

    /**
     * Needs the binding, so it runs after createBinding. Both pickers switch to 24-hour display,
     * and every listener that turns user input into actions is attached here.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        QuietHoursBinding binding = (QuietHoursBinding) getBinding();
        Boolean valueOf = Boolean.TRUE;
        binding.notBeforePicker.setIs24HourView(valueOf);
        binding.notAfterPicker.setIs24HourView(valueOf);
        LinearLayout layout = binding.layout;
        // The width check reads the row's laid-out width, so it must wait for a layout pass rather
        // than run now.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new MeasureLayoutListener(layout, binding));
        binding.notBeforePicker.setOnTimeChangedListener(new NotBeforeTimeListener(this));
        binding.notAfterPicker.setOnTimeChangedListener(new NotAfterTimeListener(this));
        binding.resetButton.setOnClickListener(new ResetClickListener(this));
        binding.closeButton.setOnClickListener(new ActionClickListener(1, this));
    }

    @Override // ui.base.BaseDialogFragment
    public final AnalyticsScreen getRouter() {
        return null;
    }

    /**
     * Handles the presenter's events. Any TimeRangeEvent other than these three throws
     * NoWhenBranchMatchedException, so a new event subtype needs a branch here.
     */
    @Override // ui.base.BaseDialogFragment
    public final void handleEvent(ViewEvent event) {
        TimeRangeEvent event2 = (TimeRangeEvent) event;
        if (event2 instanceof SetTimeRangeEvent) {
            SetTimeRangeEvent setEvent = (SetTimeRangeEvent) event2;
            QuietHoursBinding binding = (QuietHoursBinding) getBinding();
            int notBeforeHour = setEvent.notBeforeHour;
            TimePicker timePicker = binding.notBeforePicker;
            // Hour and minute are set separately; they come from the presenter's minute-of-day
            // split, e.g. 1320 gives 22 and 0.
            ViewTreeHelper.setPickerHour(timePicker, notBeforeHour);
            ViewTreeHelper.setPickerMinute(timePicker, setEvent.notBeforeMinute);
            // Undoes the end listener's midnight mapping: stored 1440 arrives as 24 and 0 and is
            // shown as 00:00.
            int notAfterHour = setEvent.notAfterHour;
            // 24:00 is shown as 00:00 on the picker.
            if (notAfterHour == 24) {
                notAfterHour = 0;
            }
            TimePicker timePicker2 = binding.notAfterPicker;
            ViewTreeHelper.setPickerHour(timePicker2, notAfterHour);
            ViewTreeHelper.setPickerMinute(timePicker2, setEvent.notAfterMinute);
        } else if (event2 instanceof NotifyTimeRangePickedEvent) {
            NotifyTimeRangePickedEvent event3 = (NotifyTimeRangePickedEvent) event2;
            // Resolves the listener when the event arrives. It is null when neither a parent
            // fragment nor the activity supplies one, and the picked range is then dropped.
            TimeRangeListener listener = (TimeRangeListener) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new TimeRangeListenerProvider(this)).getValue();
            if (listener != null) {
                listener.onTimeRangeSet(event3.notBefore, event3.notAfter);
            }
        } else if (event2.equals(CloseAction.INSTANCE)) {
            dismiss();
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override // ui.base.BaseDialogFragment
    public final void renderState(ViewState state) {
    }

    @Override // ui.base.BaseDialogFragment
    public final void setAppComponent(AppInjector injector) {
        // Passes this fragment to the injector, which is given the chance to fill its
        // dependencies.
        injector.inject(this);
    }

    @Override // ui.base.BaseDialogFragment
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new DispatchFunction(3, this);
    }
}
