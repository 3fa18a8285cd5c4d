/*
 * Dialog with a date picker, a 24-hour time picker, OK and cancel buttons and a title, driven by
 * DateTimeViewModel. The picker listeners and the buttons turn user input into DateTimeAction
 * objects sent to the view model. The view model's DateTimeEvent objects come back through
 * handleEvent to renderEvent. That method fills the pickers, sets the minimum date, hands the
 * chosen times to an OnDateTimeSetListener or dismisses the dialog. The time picker's listener is
 * attached in onViewCreated, but the date picker's listener is attached only when a
 * ShowDateTimeEvent is rendered.
 */
package app.datetime;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.appcompat.app.AppCompatDialog;

import app.analytics5.AnalyticsScreen;
import app.binding.DatePickerTimeBinding;
import app.di.AppInjector;
import app.format2.FormattedText;
import app.ui.CallbackBridge;
import app.ui.compat.ViewTreeHelper;
import attachment.state.DelegatingClickListener;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseDialogFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class DateTimePickerFragment extends BaseDialogFragment {
    /**
     * Class of the view model for this screen, handed to the base class through getViewModelKey.
     */
    public final kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(DateTimeViewModel.class);

    public void injectInto(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The date picker gets no listener here, because DatePicker.init in renderEvent sets the
        // date and attaches DatePickerChangeListener in one call.
        DatePickerTimeBinding datePickerTimeBinding = (DatePickerTimeBinding) getBinding();
        datePickerTimeBinding.timePicker.setIs24HourView(true);
        datePickerTimeBinding.timePicker.setOnTimeChangedListener(new TimePickerChangeListener(this, datePickerTimeBinding));
        datePickerTimeBinding.cancelButton.setOnClickListener(new DelegatingClickListener(this, 1));
        // OK sends OkClickedAction. The view model answers with SetInitialTimeEvent and then
        // CloseAction.
        datePickerTimeBinding.okButton.setOnClickListener(new OkClickListener(this));
    }

    public kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelInitializer() {
        return new CallbackBridge(5, this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(requireContext(), 2131952010);
    }

    /**
     * Inflates the layout and looks up the five required children in turn. i is set to each id
     * just before its lookup, so the first missing view's resource name is the one in the
     * NullPointerException. For example, if the date picker is absent, i holds its id when the
     * chain stops. The root view must be a ScrollView.
     */
    public androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(2131558450, container, false);
        int i = 2131361977;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361977);
        if (appCompatButton != null) {
            i = 2131362040;
            DatePicker datePicker = (DatePicker) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362040);
            if (datePicker != null) {
                i = 2131362394;
                AppCompatButton appCompatButton2 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362394);
                if (appCompatButton2 != null) {
                    i = 2131362675;
                    TimePicker timePicker = (TimePicker) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362675);
                    if (timePicker != null) {
                        i = 2131362685;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362685);
                        if (appCompatTextView != null) {
                            return new DatePickerTimeBinding((ScrollView) inflate, appCompatButton, datePicker, appCompatButton2, timePicker, appCompatTextView);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public kotlin.reflect.KClass getViewModelClass() {
        return this.viewModelClass;
    }

    /**
     * No back-navigation target; getRouter hands this null to the base class.
     */
    public AnalyticsScreen getBackNavigation() {
        return null;
    }

    public void renderEvent(ViewEvent event) {
        DateTimeEvent dateTimeEvent = (DateTimeEvent) event;
        // Each branch handles one event type. An event of any other subtype throws
        // NoWhenBranchMatchedException.
        if (dateTimeEvent instanceof ShowDateTimeEvent) {
            ShowDateTimeEvent showDateTimeEvent = (ShowDateTimeEvent) dateTimeEvent;
            // The pickers are filled only while isRemoving() is false; otherwise the event has no effect.
            if (!isRemoving()) {
                DatePickerTimeBinding datePickerTimeBinding = (DatePickerTimeBinding) getBinding();
                // Sets the date and attaches a fresh DatePickerChangeListener in the same call.
                // The month is already zero-based, because DateTimeViewModel subtracted one from
                // it.
                datePickerTimeBinding.datePicker.init(showDateTimeEvent.year, showDateTimeEvent.month, showDateTimeEvent.day, new DatePickerChangeListener(this, datePickerTimeBinding));
                ViewTreeHelper.setPickerHour(datePickerTimeBinding.timePicker, showDateTimeEvent.hour);
                ViewTreeHelper.setPickerMinute(datePickerTimeBinding.timePicker, showDateTimeEvent.minute);
            }
        } else if (dateTimeEvent instanceof SetMinDateEvent) {
            SetMinDateEvent setMinDateEvent = (SetMinDateEvent) dateTimeEvent;
            // Guarded by isRemoving like the branch above. minDate arrives in milliseconds,
            // converted from seconds by the view model.
            if (!isRemoving()) {
                ((DatePickerTimeBinding) getBinding()).datePicker.setMinDate(setMinDateEvent.minDate);
            }
        } else if (dateTimeEvent instanceof SetInitialTimeEvent) {
            SetInitialTimeEvent setInitialTimeEvent = (SetInitialTimeEvent) dateTimeEvent;
            // A fresh lazy is built and read at once, so ViewModelResolver searches the parent
            // fragment and the activity again for each such event. The view model it finds is cast
            // to OnDateTimeSetListener.
            OnDateTimeSetListener onDateTimeSetListener = (OnDateTimeSetListener) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelResolver(this)).getValue();
            // When no listener is found, the start time and the picked time are dropped and
            // nothing else happens.
            if (onDateTimeSetListener != null) {
                onDateTimeSetListener.setInitialTime(setInitialTimeEvent.startTime, setInitialTimeEvent.selectedTime);
            }
        } else if (dateTimeEvent.equals(CloseAction.INSTANCE)) {
            dismiss();
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public void renderState(ViewState state) {
        DateTimePickerViewState dateTimePickerViewState = (DateTimePickerViewState) state;
        DatePickerTimeBinding datePickerTimeBinding = (DatePickerTimeBinding) getBinding();
        // Every state render rewrites valueText with the view model's title.
        FormattedText.applyTo(dateTimePickerViewState.title, datePickerTimeBinding.valueText);
    }

    /** Sends a click's action to the view model (the cancel button's DelegatingClickListener). */
    public final void dispatchAction(DateTimeAction action) {
        sendAction(action);
    }

    // The base class's hooks, served by the methods above under this fragment's names.
    @Override
    public void setAppComponent(AppInjector appComponent) {
        injectInto(appComponent);
    }

    @Override
    public kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return createViewModelInitializer();
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    @Override
    public kotlin.reflect.KClass getViewModelKey() {
        return getViewModelClass();
    }

    @Override
    public AnalyticsScreen getRouter() {
        return getBackNavigation();
    }

    @Override
    public void handleEvent(ViewEvent event) {
        renderEvent(event);
    }
}
