/*
 * Shows the recipient-condition editor as a list and forwards the user's input to
 * SettingsFilterRecipientViewModel as actions. Input comes from the EventListAdapter callbacks,
 * the back button, the action bar's navigation button and taps on the list, and all of it goes to
 * sendAction. Results come back through renderState, which submits the item list, and through
 * handleEvent, which updates fields, moves focus or sets the fragment result. The adapter exists
 * only between onViewCreated and onDestroyView, so both handlers check it for null. The view model
 * gets its starting condition from the "recipients" argument through createViewModelFactory.
 */
package filterrecipient;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.messages.FilterConditionBundle;
import app.di.AppInjector;
import app.list.EventListAdapter;
import app.listitem.EditTextAction;
import app.screen.AttachmentScreen;
import app.settings.filter2.CancelAction;
import app.settings.filter2.ClearAction;
import app.settings.filter2.FilterSenderViewState;
import app.settings.filter2.FocusInputEvent;
import app.settings.filter2.MatchChangedAction;
import app.settings.filter2.RemoveIfPredicate;
import app.settings.filter2.SaveAction;
import app.settings.filter2.SetSettingTextEvent;
import app.settings.filter2.SettingInputTextChangedAction;
import app.settings.filter2.SettingsEvent;
import app.ui.compat.ActivityUtils;
import app.ui.compat.RecyclerViewUtils;
import app.ui.compat.ViewUtils;

import binding.FilterSenderBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.calrarex.mail.R;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

/**
 * Screen that edits a filter's recipient condition, the counterpart of FilterSenderFragment. The
 * condition comes in under "recipients" and the chosen one goes back as the
 * "settings_filter_recipient" result under the same key.
 */
public final class SettingsFilterRecipientFragment extends BaseFragment {
    /**
     * Null while the fragment has no view. onViewCreated sets it and onDestroyView clears it, and
     * the handlers skip their list work while it is null.
     */
    public EventListAdapter adapter;
    public final KClass viewModelKey = Reflection.getOrCreateKotlinClass(SettingsFilterRecipientViewModel.class);
    /**
     * Analytics key for the screen path settings / filter / recipient, marked as selected.
     */
    public final AnalyticsScreen screenKey = new AnalyticsScreen(SelectionState.Selected.INSTANCE, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "filter", "recipient"})));
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter together with the view makes any later text or focus events fall
        // through the null checks in handleEvent.
        this.adapter = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back saves the condition, as on the sender screen.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                sendAction(SaveAction.INSTANCE);
            }
        });
        // The radio buttons and the remove button report their item id as a MatchChangedAction,
        // and the view model works out which one was clicked.
        this.adapter = new EventListAdapter(id -> {
            sendAction(new MatchChangedAction((Long) id));
            return Unit.INSTANCE;
        }, (itemId, viewId) -> {
            // The clear icon of the address field.
            if (((Integer) viewId).intValue() == 2131361996) {
                sendAction(ClearAction.INSTANCE);
            }
            return Unit.INSTANCE;
        }, null, null, (itemId, text) -> {
            sendAction(new SettingInputTextChangedAction((Long) itemId, text == null ? "" : (String) text));
            return Unit.INSTANCE;
        }, null, null, null, null, 492);
        FilterSenderBinding binding = (FilterSenderBinding) getBinding();
        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        // The action bar's navigation button saves, the same as the system back button.
        actionBar.setNavigationButtonClickListener(() -> {
            sendAction(SaveAction.INSTANCE);
            return Unit.INSTANCE;
        });
        // A tap on the list sends CancelAction. The view model answers with FocusInputEvent, which
        // takes focus off the field and hides the keyboard.
        RecyclerViewUtils.attachTapListener(recyclerView, () -> {
            sendAction(CancelAction.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_settings_filter_recipient, container, false);
        // missingId is set before each lookup, so the exception names the first view that was not
        // found.
        int missingId = 2131361851;
        ActionBarView actionBar = (ActionBarView) ViewBindings.findChildViewById(view, 2131361851);
        if (actionBar != null) {
            missingId = 2131362564;
            ConstraintLayout layout = (ConstraintLayout) view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362564);
            if (recyclerView != null) {
                // The root layout is passed twice, once as the binding's root and once as its
                // layout field. handleEvent moves focus to that layout field.
                return new FilterSenderBinding(layout, actionBar, layout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.screenKey;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelKey;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        SettingsEvent settingsEvent = (SettingsEvent) event;
        // Four event types are handled here: the result, text for a field, a focus request for an
        // item, and moving focus off the input.
        if (settingsEvent instanceof RecipientSelectedEvent) {
            // A null condition is published too; it clears the filter's recipient condition.
            Bundle bundle = BundleKt.bundleOf(new Pair<>("recipients", ((RecipientSelectedEvent) settingsEvent).recipients));
            // The bundle uses the same "recipients" key the screen reads its argument from.
            FragmentKt.setFragmentResult(this, "settings_filter_recipient", bundle);
        } else if (settingsEvent instanceof SetSettingTextEvent) {
            EventListAdapter listAdapter = this.adapter;
            // Without a view there is no adapter, so text and focus events are dropped.
            if (listAdapter != null) {
                SetSettingTextEvent textEvent = (SetSettingTextEvent) settingsEvent;
                listAdapter.dispatchOrQueue(textEvent.itemId, new EditTextAction.SetText(textEvent.text));
            }
        } else if (settingsEvent instanceof RemoveIfPredicate) {
            EventListAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                // The view model posts RemoveIfPredicate only on a first opening. Here it becomes
                // a focus request for the item the event names.
                listAdapter.dispatchOrQueue(((RemoveIfPredicate) settingsEvent).itemId, EditTextAction.RequestFocus.INSTANCE);
            }
        } else {
            // Any event other than the four handled here throws.
            if (!settingsEvent.equals(FocusInputEvent.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            ((FilterSenderBinding) getBinding()).layout.requestFocus();
            // Moving focus to the root layout takes it off the address field. The keyboard is
            // hidden only while the fragment is attached to an activity.
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                ActivityUtils.hideKeyboard(activity);
            }
        }
    }

    @Override
    public final void renderState(ViewState state) {
        EventListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            // The view model posts a full list on start and after each match change, and
            // submitList diffs it against the list already shown.
            listAdapter.submitList(((FilterSenderViewState) state).settingsItemList);
        }
    }

    @Override
    public final void setAppComponent(AppInjector injector) {
        // Injection fills viewModelFactory, which createViewModelFactory later casts to the view
        // model's Factory.
        injector.inject(this);
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The condition is read again each time the view model is created. On Android 13 and later
        // it comes through FilterConditionBundle, on older versions through the plain
        // getParcelable. Without arguments the view model gets null and treats the condition as
        // new, so no remove button is shown.
        return handle -> {
            Bundle arguments = getArguments();
            Object recipients = null;
            if (arguments != null) {
                recipients = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? FilterConditionBundle.getRecipients(arguments) : arguments.getParcelable("recipients");
            }
            return ((SettingsFilterRecipientViewModel.Factory) this.viewModelFactory).create(handle, (FilterCondition.Recipients) recipients);
        };
    }
}
