/*
 * Hosts the sender-filter settings screen: it shows FilterSenderViewModel's rows in a
 * RecyclerView, turns row clicks, text edits and back presses into actions for the view model, and
 * carries out the view model's events. renderState submits each new row list, while handleEvent
 * pushes text or focus into single rows, moves focus away, or publishes the chosen sender as a
 * fragment result. The adapter exists only between onViewCreated and onDestroyView, so every use
 * of it checks for null. Per-row adapter state is written in onSaveState and read back in
 * onViewCreated under the same bundle key.
 */
package app.settings.filter2;

import kotlinx.coroutines.flow.StateFlowKt;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.screen.AttachmentScreen;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;
import binding.FilterSenderBinding;
import androidx.core.os.BundleKt;
import app.ui.compat.ActivityUtils;
import app.ui.compat.RecyclerViewUtils;
import app.ui.compat.ViewUtils;
import settings.datanetwork.NotifyEventBundles;
import app.di.AppInjector;
import app.dialog.event.IdentityCallbacks;
import lanlator.LazyActionProvider;
import app.settings.gesture.EffectHandler;
import kotlin.NoWhenBranchMatchedException;
import app.list.EventListAdapter;
import app.listitem.EditTextAction;
import app.presentation.ui.ProvidingSupplier;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.analytics2.GenericAnalyticsScreenKey;
import androidx.fragment.app.FragmentKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class FilterSenderFragment extends BaseFragment {
   /**
    * Null while no view exists; states and events that arrive then are dropped.
    */
   public EventListAdapter adapter;
   public final KClass viewModelKey;
   public final AnalyticsScreen presenterConfig;
   public final MutableStateFlow stateFlow;

   public FilterSenderFragment() {
      this.viewModelKey = Reflection.getOrCreateKotlinClass(FilterSenderViewModel.class);
      this.presenterConfig = new AnalyticsScreen(SelectionState.Selected.INSTANCE, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "filter", "sender"})));
      // Starts at AttachmentScreen.DEFAULT; this class never changes the value and only exposes it
      // through getStateFlow.
      this.stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Releases the adapter tied to the destroyed RecyclerView; renderState and handleEvent do
      // nothing until the next onViewCreated.
      this.adapter = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // back press saves the filter
      requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
         @Override
         public final void handleOnBackPressed() {
            SaveAction action = SaveAction.INSTANCE;
            FilterSenderFragment.this.sendAction(action);
         }
      });
      // These listeners go to the adapter below; the text and click listeners turn row input into
      // actions for the view model.
      EffectHandler effectHandler = new EffectHandler(6, this);
      ActionClickListener actionClickListener = new ActionClickListener(this);
      TextChangeListener textChangeListener = new TextChangeListener(this);
      // mergeSavedState may return null, in which case no row state is restored.
      Bundle bundle = this.mergeSavedState(savedInstanceState);
      Serializable state;
      if (bundle != null) {
         // API 33 and later read through NotifyEventBundles; older versions use the untyped
         // getSerializable with the key that onSaveState writes.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            state = NotifyEventBundles.getAdapterStateMap(bundle);
         } else {
            state = bundle.getSerializable("adapter_state_bundle_map");
         }
      } else {
         state = null;
      }

      // A missing entry or any non-Map value becomes null, so the adapter starts without saved row
      // state.
      Map stateMap = state instanceof Map ? (Map)state : null;
      this.adapter = new EventListAdapter(effectHandler, actionClickListener, null, null, textChangeListener, null, null, null, stateMap, 236);
      FilterSenderBinding binding = (FilterSenderBinding)this.getBinding();
      ActionBarView actionBar = binding.actionBar;
      ViewUtils.applyNavigationInsets(actionBar);
      RecyclerView recyclerView = binding.recyclerView;
      ViewUtils.applyImeInsets(recyclerView);
      recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
      recyclerView.setAdapter(this.adapter);
      actionBar.setNavigationButtonClickListener(new LazyActionProvider(4, this));
      RecyclerViewUtils.attachTapListener(recyclerView, new ProvidingSupplier(3, this));
   }

   @Override
   public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      // The two required children are looked up in order, and missingId holds the id of the
      // current lookup. If the action bar is found but the list is not, the exception names the
      // list id.
      View view = inflater.inflate(2131558506, container, false);
      int missingId = 2131361851;
      ActionBarView actionBar = (ActionBarView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361851);
      if (actionBar != null) {
         missingId = 2131362564;
         // The root view is the ConstraintLayout and is passed to the binding twice.
         ConstraintLayout layout = (ConstraintLayout)view;
         RecyclerView recyclerView = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362564);
         if (recyclerView != null) {
            return new FilterSenderBinding(layout, actionBar, layout, recyclerView);
         }
      }

      // Reached when either child is missing; the resource name makes the message readable.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final AnalyticsScreen getRouter() {
      return this.presenterConfig;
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
      SettingsEvent settingsEvent = (SettingsEvent)event;
      // Publishes under request key settings_filter_sender with a sender entry, the same pair
      // SenderResultListener checks and reads; the sender is null when the view model has none to
      // return.
      if (settingsEvent instanceof SenderSelectedEvent) {
         Bundle bundle = BundleKt.bundleOf(new kotlin.Pair<>("sender", ((SenderSelectedEvent)settingsEvent).sender));
         FragmentKt.setFragmentResult(this, "settings_filter_sender", bundle);
      } else if (settingsEvent instanceof SetSettingTextEvent) {
         // Pushes text into the row whose id the event carries; SetSettingTextEvent always uses
         // -2, the email edit row that FilterSenderViewModel builds.
         EventListAdapter listAdapter = this.adapter;
         if (listAdapter != null) {
            long itemId = ((SetSettingTextEvent)settingsEvent).itemId;
            EditTextAction.SetText action = new EditTextAction.SetText(((SetSettingTextEvent)settingsEvent).text);
            listAdapter.dispatchOrQueue(itemId, action);
         }
      } else if (settingsEvent instanceof RemoveIfPredicate) {
         // Asks the event's row to take focus; the view model sends this only when the screen
         // opens for the first time.
         EventListAdapter listAdapter = this.adapter;
         if (listAdapter != null) {
            long itemId = ((RemoveIfPredicate)settingsEvent).itemId;
            EditTextAction.RequestFocus action = EditTextAction.RequestFocus.INSTANCE;
            listAdapter.dispatchOrQueue(itemId, action);
         }
      } else {
         if (!settingsEvent.equals(FocusInputEvent.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         ((FilterSenderBinding)this.getBinding()).layout.requestFocus();
         // Focus moves to the root layout, away from the edit row, and the keyboard is hidden if
         // an activity is still attached.
         androidx.fragment.app.FragmentActivity activity = getActivity();
         if (activity != null) {
            ActivityUtils.hideKeyboard(activity);
         }
      }
   }

   @Override
   public final void renderState(ViewState state) {
      FilterSenderViewState viewState = (FilterSenderViewState)state;
      // Each state carries the full row list, and submitList replaces the rows shown.
      ListAdapter listAdapter = this.adapter;
      if (listAdapter != null) {
         java.util.List items = viewState.settingsItemList;
         listAdapter.submitList(items);
      }

   }

   @Override
   public final void setAppComponent(AppInjector injector) {
      injector.inject(this);
   }

   @Override
   public final void onSaveState(Bundle outState) {
      // Snapshots every row's state into a HashMap under adapter_state_bundle_map, the key that
      // onViewCreated reads back; nothing is saved while there is no view.
      EventListAdapter listAdapter = this.adapter;
      if (listAdapter != null) {
         kotlin.collections.builders.MapBuilder states = listAdapter.snapshotStates();
         outState.putSerializable("adapter_state_bundle_map", new HashMap<>(states));
      }

   }

   @Override
   public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
      return new IdentityCallbacks(5, this);
   }
}
