/*
 * Hosts the normemex settings screen: it inflates and binds the layout, shows the items from
 * NormemexViewState in a RecyclerView through a lazily built adapter, and forwards back presses
 * and taps to the view model as actions. Events from the view model come back through handleEvent,
 * which opens alert dialogs and the date-time picker, pushes focus and text into list items, or
 * clears focus. Each dialog has a tag and is shown only when no fragment with that tag is
 * attached, so a repeated event does not stack copies.
 */
package normemex;

import accounts.SettingsResourceProvider;
import accounts.SettingsValueProvider;

import app.alert.AlertDialogFragment;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;

import app.datetime.DateTimePickerFragment;

import app.di.AppInjector;

import app.format2.FormattedText;

import app.list.EventListAdapter;

import app.listitem.EditTextAction;

import app.screen.AttachmentScreen;

import app.ui.compat.ActivityUtils;
import app.ui.compat.RecyclerViewUtils;
import app.ui.compat.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import databinding.FragmentAutoresponderBinding;

import app.continuations.TextStyler;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import tutorial.overlay.AttachmentResourceSupplier;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

/**
 * Normemex settings screen. It draws the item list from view state and turns view model
 * events into dialogs, pickers and item actions.
 */
public final class NormemexFragment extends BaseFragment {
   /**
    * A kotlin.Lazy that holds the EventListAdapter and builds it on first use.
    * LazyThreadSafetyMode.NONE does no locking; every access shown here comes from fragment
    * lifecycle and event callbacks.
    */
   public final Object adapter;
   public final kotlin.reflect.KClass viewModelClass;
   public final AnalyticsScreen analyticsScreen;
   public final MutableStateFlow screenState;

   public NormemexFragment() {
      SettingsValueProvider adapterInitializer = new SettingsValueProvider(4, this);
      this.adapter = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, adapterInitializer);
      this.viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NormemexViewModel.class);
      // The analytics key is the path settings then normemex, reported as a selected screen.
      this.analyticsScreen = new AnalyticsScreen(app.analytics5.SelectionState.Selected.instance, new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "normemex"})));
      // Starts at AttachmentScreen.DEFAULT; the code here only exposes it and never changes it.
      this.screenState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // The callback is tied to the view lifecycle, so it goes away with the view. Back is not
      // handled here; it is sent as BackAction so that NormemexViewModel.handleAction can
      // validate, save or leave.
      requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
         @Override
         public final void handleOnBackPressed() {
            BackAction action = BackAction.INSTANCE;
            NormemexFragment.this.sendAction(action);
         }
      });
      FragmentAutoresponderBinding binding = (FragmentAutoresponderBinding)getBinding();
      ActionBarView actionBar = binding.actionBar;
      ViewUtils.applyActionBarInsets(actionBar);
      RecyclerView recyclerView = binding.recyclerView;
      ViewUtils.applyListInsets(recyclerView);
      requireContext();
      // Orientation 1 is vertical, and the list is not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
      // Reading the lazy value creates the adapter if no earlier call has done so.
      recyclerView.setAdapter((EventListAdapter)((kotlin.Lazy)this.adapter).getValue());
      actionBar.setNavigationButtonClickListener(new SettingsResourceProvider(5, this));
      RecyclerViewUtils.attachTapListener(recyclerView, new AttachmentResourceSupplier(5, this));
   }

   @Override
   public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      // The binding is built by hand. missingId tracks the view looked up last, so if a required
      // child is absent the exception names that resource.
      View view = inflater.inflate(2131558494, group, false);
      int missingId = 2131361851;
      ActionBarView actionBar = (ActionBarView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361851);
      if(actionBar != null) {
         ConstraintLayout layout = (ConstraintLayout)view;
         missingId = 2131362273;
         DelayedLoadingView loadingView = (DelayedLoadingView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
         if(loadingView != null) {
            missingId = 2131362564;
            RecyclerView recyclerView = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362564);
            if(recyclerView != null) {
               // The root ConstraintLayout is passed twice, as the binding root and as rootLayout;
               // FocusFieldEvent later gives focus to rootLayout.
               return new FragmentAutoresponderBinding(layout, actionBar, layout, loadingView, recyclerView);
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final AnalyticsScreen getRouter() {
      return this.analyticsScreen;
   }

   @Override
   public final StateFlow<AttachmentScreen> getStateFlow() {
      return this.screenState;
   }

   @Override
   public final kotlin.reflect.KClass getViewModelKey() {
      return this.viewModelClass;
   }

   @Override
   public final void handleEvent(ViewEvent viewEvent) {
      NormemexEvent event = (NormemexEvent)viewEvent;
      // The info dialog has a single button and is cancellable. It is skipped if a dialog with the
      // same alert id is already attached.
      if(event instanceof ShowInfoDialogEvent) {
         ShowInfoDialogEvent infoEvent = (ShowInfoDialogEvent)event;
         String alertId = infoEvent.alertId;
         AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
         FragmentManager fragmentManager = getChildFragmentManager();
         if(fragmentManager.findFragmentByTag(alertId) == null) {
            builder.setMessage(2131886962);
            builder.addButton(2131886150, "ok");
            builder.cancellable = true;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            builder.show(fragmentManager, alertId);
            return;
         }
      } else if(event instanceof ShowChooseDateTimePickerEvent) {
         ShowChooseDateTimePickerEvent pickerEvent = (ShowChooseDateTimePickerEvent)event;
         // Only one picker can be open at a time, under the fixed tag date_time_picker_dialog.
         if(getChildFragmentManager().findFragmentByTag("date_time_picker_dialog") == null) {
            Long timestamp = pickerEvent.timestamp;
            Long minTimestamp = pickerEvent.minTimestamp;
            DateTimePickerFragment picker = new DateTimePickerFragment();
            Long requestId = pickerEvent.requestId;
            // request_id carries 1 for the start time or 2 for the end time. These are the ids
            // that NormemexViewModel.setInitialTime branches on.
            picker.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("request_id", requestId), new kotlin.Pair<>("title", pickerEvent.title), new kotlin.Pair<>("timestamp", timestamp),
                  new kotlin.Pair<>("min_timestamp", minTimestamp)));
            picker.show(getChildFragmentManager(), "date_time_picker_dialog");
            return;
         }
      } else {
         // The adapter lazy is fetched once here for the two item-targeted events below.
         boolean isFocusItem = event instanceof FocusItemEvent;
         Object adapterLazy = this.adapter;
         if(isFocusItem) {
            FocusItemEvent focusEvent = (FocusItemEvent)event;
            EventListAdapter listAdapter = (EventListAdapter)((kotlin.Lazy)adapterLazy).getValue();
            EditTextAction.RequestFocus requestFocus = EditTextAction.RequestFocus.INSTANCE;
            // Focus is delivered to the item by its id through the adapter rather than by touching
            // the item's views directly.
            listAdapter.sendItemAction(focusEvent.itemId, requestFocus);
            return;
         }
         if(event instanceof SetTextEvent) {
            SetTextEvent textEvent = (SetTextEvent)event;
            EventListAdapter listAdapter = (EventListAdapter)((kotlin.Lazy)adapterLazy).getValue();
            // The message is wrapped as plain text. SetTextEvent always targets item id -2.
            EditTextAction.SetText setText = new EditTextAction.SetText(new FormattedText.PlainText(textEvent.text));
            listAdapter.sendItemAction(textEvent.itemId, setText);
            return;
         }
         // The second button id comes from the event as cancel_changes.
         // NormemexViewModel.onAlertDismissed matches this id to reset the config.
         if(event instanceof ShowErrorDialogEvent) {
            ShowErrorDialogEvent errorEvent = (ShowErrorDialogEvent)event;
            String alertId = errorEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager = getChildFragmentManager();
            if(fragmentManager.findFragmentByTag(alertId) == null) {
               builder.setMessage(errorEvent.textResourceId);
               builder.addButton(2131886951, "ok");
               builder.addButton(2131886952, errorEvent.cancelButtonId);
               builder.vertical = true;
               builder.cancellable = true;
               kotlin.Unit unit = kotlin.Unit.INSTANCE;
               builder.show(fragmentManager, alertId);
               return;
            }
         } else if(event instanceof ShowMessageDialogEvent) {
            // Sent by NormemexViewModel when leaving with a missing or blank message while the
            // config is enabled or absent.
            ShowMessageDialogEvent messageEvent = (ShowMessageDialogEvent)event;
            String alertId = messageEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager = getChildFragmentManager();
            if(fragmentManager.findFragmentByTag(alertId) == null) {
               TextStyler.bindTextRow(builder, 2131886957, 2131886956, "ok", 2131886150);
               builder.addButton(2131886952, messageEvent.cancelButtonId);
               builder.cancellable = true;
               kotlin.Unit unit = kotlin.Unit.INSTANCE;
               builder.show(fragmentManager, alertId);
               return;
            }
         } else if(event.equals(WrongDateRangeEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("wrong_date_time_range_dialog");
            FragmentManager fragmentManager = getChildFragmentManager();
            if(fragmentManager.findFragmentByTag("wrong_date_time_range_dialog") == null) {
               builder.setMessage(2131886961);
               builder.addButton(2131886950, "cancel");
               builder.cancellable = true;
               kotlin.Unit unit = kotlin.Unit.INSTANCE;
               builder.show(fragmentManager, "wrong_date_time_range_dialog");
               return;
            }
         } else {
            // Any event type not matched above throws NoWhenBranchMatchedException.
            if(!event.equals(FocusFieldEvent.INSTANCE)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            ((FragmentAutoresponderBinding)getBinding()).rootLayout.requestFocus();
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if(activity != null) {
               ActivityUtils.hideKeyboard(activity);
            }
         }
      }
   }

   @Override
   public final void renderState(ViewState viewState) {
      // Each state replaces the adapter's whole item list and sets the loading view's visibility
      // from isLoadingShown.
      NormemexViewState state = (NormemexViewState)viewState;
      FragmentAutoresponderBinding binding = (FragmentAutoresponderBinding)getBinding();
      ((EventListAdapter)((kotlin.Lazy)this.adapter).getValue()).setItems(state.settingsItemList);
      binding.loadingView.setVisible(state.isLoadingShown);
   }

   @Override
   public final void setAppComponent(AppInjector injector) {
      // Performs field injection for this fragment through AppInjector.inject.
      injector.inject(this);
   }
}
