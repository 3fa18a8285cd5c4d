/*
 * Hosts the move-to-folder picker. It inflates the layout into a binding, attaches a lazily
 * created adapter to the recycler, and renders each MoveViewState by submitting its rows and
 * toggling the loader. Actions go up through sendAction on back press and through the action bar
 * and button listeners. Events come down to handleEvent, which returns the chosen move as a
 * fragment result or shows dialogs. onSaveState writes the scroll position under "scroll_state",
 * onViewCreated reads it back into scrollState, and ScrollStateRestorer applies it after a list is
 * submitted.
 */
package settings.filter.move;

import app.binding.SettingsFilterMoveBinding;

import app.auth.AdapterListSupplier;
import app.auth.TwoFaContactAllFactory;

import app.alert.AlertDialogFragment;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.di.AppInjector;
import app.folder.FolderNameDialogFragment;
import app.folder.FolderNameEvent;
import app.list.EventListAdapter;
import app.mail.facade.DispatchFunction;
import app.ui.compat.ViewUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedCallback;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import settings2.ParcelExtras;

import twofa.ActionClickListener;

import app.screen.AttachmentScreen;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import java.util.List;

public final class SettingsFilterMoveFragment extends BaseFragment {
	/**
	 * Created with LazyThreadSafetyMode.NONE, so it is meant to be read from one thread.
	 * onViewCreated and renderState share the single adapter it yields.
	 */
	public final Object adapterLazy;
	/**
	 * Returned by getViewModelKey to tell the base class which view model this screen uses.
	 */
	public final kotlin.reflect.KClass viewModel;
	/**
	 * The analytics screen key is built from the path segments settings, filter, move.
	 */
	public final AnalyticsScreen stateStore;
	/**
	 * Starts at AttachmentScreen.DEFAULT and is exposed through getStateFlow. No code in this
	 * class assigns it another value.
	 */
	public final MutableStateFlow uiState;

	/**
	 * Pending layout manager state. It is null when there is nothing to restore, or after it was
	 * applied to a non-empty list.
	 */
	public Parcelable scrollState;

	public SettingsFilterMoveFragment() {
		super();
		AdapterListSupplier adapterSupplier = new AdapterListSupplier(6, this);
		this.adapterLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, adapterSupplier);
		this.viewModel = Reflection.getOrCreateKotlinClass(MoveViewModel.class);
		this.stateStore = new AnalyticsScreen(
				SelectionState.Selected.instance,
				new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "filter", "move"})));
		this.uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Back press sends the back action to the view model.
		requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				sendAction(BackAction.INSTANCE);
			}
		});

		Bundle extraState = mergeSavedState(savedInstanceState);
		if (extraState != null) {
			// Below API 33 the untyped getParcelable reads the "scroll_state" key that
			// onSaveState writes.
			scrollState = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) ParcelExtras.getScrollState(extraState) : extraState.getParcelable("scroll_state");
		} else {
			// Without an extra state bundle, any pending position from before is dropped.
			scrollState = null;
		}

		SettingsFilterMoveBinding binding = (SettingsFilterMoveBinding) getBinding();
		ActionBarView actionBar = binding.actionBar;

		ViewUtils.applyNavigationInsets(actionBar);
		ViewUtils.applyImeInsets(binding.rootView);

		requireContext();

		LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
		binding.recyclerView.setLayoutManager(layoutManager);
		// The first read of the lazy value here creates the adapter through AdapterListSupplier.
		binding.recyclerView.setAdapter((EventListAdapter) ((kotlin.Lazy) adapterLazy).getValue());
		actionBar.setNavigationButtonClickListener(new TwoFaContactAllFactory(4, this));

		ActionClickListener clickListener = new ActionClickListener(this, 1);
		binding.button.setOnClickListener(clickListener);
	}

	@Override
	public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
		View view2 = inflater.inflate(2131558504, parent, false);
		// Each required child is looked up in turn, with i set to its id first, so the exception
		// names the first missing view. All four must exist or a NullPointerException is thrown.
		int i = 2131361851;
		ActionBarView actionBar = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131361851);
		if (actionBar != null) {
			i = 2131361884;
			AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131361884);
			if (button != null) {
				i = 2131362273;
				DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131362273);
				if (loadingView != null) {
					i = 2131362564;
					RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131362564);
					if (recyclerView != null) {
						return new SettingsFilterMoveBinding(button, (ConstraintLayout) view2, recyclerView, loadingView, actionBar);
					}
				}
			}
		}
		String resourceName = view2.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public AnalyticsScreen getRouter() {
		return stateStore;
	}

	@Override
	public StateFlow<AttachmentScreen> getStateFlow() {
		return uiState;
	}

	@Override
	public kotlin.reflect.KClass getViewModelKey() {
		return viewModel;
	}

	@Override
	public void handleEvent(ViewEvent viewEvent) {
		// Four event kinds are handled. Any other event throws NoWhenBranchMatchedException.
		SettingsFilterMoveEvent event = (SettingsFilterMoveEvent) viewEvent;
		if (event instanceof ReturnMoveEvent) {
			ReturnMoveEvent returnEvent = (ReturnMoveEvent) event;
			// Publishes the move, possibly null, under "move" with the request key
			// "settings_filter_move_to_folder" for whoever listens on that key.
			androidx.fragment.app.FragmentKt.setFragmentResult(
					this,
					"settings_filter_move_to_folder",
					androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("move", returnEvent.move)));
			return;
		}
		if (event.equals(ShowAddFolderDialogEvent.INSTANCE)) {
			FragmentManager manager = getChildFragmentManager();
			// The tag check keeps a repeated event from stacking a second copy of the dialog.
			if (manager.findFragmentByTag("folder_name_dialog") != null) {
				return;
			}

			FolderNameEvent.CreateEvent type = FolderNameEvent.CreateEvent.INSTANCE;
			FolderNameDialogFragment fragment = new FolderNameDialogFragment();
			// The "type" argument opens the dialog in create mode.
			fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("type", type)));
			fragment.show(getChildFragmentManager(), "folder_name_dialog");
			return;
		}
		if (event instanceof ShowGetFoldersFailedDialogEvent) {
			ShowGetFoldersFailedDialogEvent failedEvent = (ShowGetFoldersFailedDialogEvent) event;

			AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(failedEvent.alertId);
			FragmentManager manager = getChildFragmentManager();
			// The id "get_folders_failed" serves as the tag for this duplicate check. It is also
			// the key MoveViewModel.onAlertDismissed compares before navigating back.
			if (manager.findFragmentByTag(failedEvent.alertId) != null) {
				return;
			}

			builder.setMessageResource(2131887110);
			// The alert has a single button with the result key "ok".
			builder.addButton(2131886150, "ok");
			builder.cancellable = true;

			builder.show(manager, failedEvent.alertId);
			return;
		}
		if (event.equals(AttachmentFilterNames.INSTANCE) == false) {
			throw new kotlin.NoWhenBranchMatchedException();
		}

		// The last event kind shows an alert tagged "max_count_error", behind the same duplicate
		// guard.
		AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("max_count_error");
		FragmentManager manager = getChildFragmentManager();
		if (manager.findFragmentByTag("max_count_error") != null) {
			return;
		}

		builder.setMessageResource(2131887108);
		builder.addButton(2131886150, "ok");
		builder.cancellable = true;

		builder.show(manager, "max_count_error");
	}

	@Override
	public void renderState(ViewState viewState) {
		MoveViewState moveViewState = (MoveViewState) viewState;

		SettingsFilterMoveBinding binding = (SettingsFilterMoveBinding) getBinding();
		ListAdapter adapter = (EventListAdapter) ((kotlin.Lazy) adapterLazy).getValue();

		ScrollStateRestorer runnable = new ScrollStateRestorer(this, moveViewState, binding);
		List settingsItemList = (List) moveViewState.settingsItemList;

		// The restorer runs only after the list is committed, so the saved position is applied to
		// rows the adapter already holds.
		adapter.submitList(settingsItemList, runnable);
		// Loader visibility follows the state's flag directly, without waiting for the list
		// commit.
		binding.loadingView.setVisible(moveViewState.isLoadingShown);
	}

	@Override
	public void setAppComponent(AppInjector appInjector) {
		appInjector.inject(this);
	}

	@Override
	public void onSaveState(Bundle outState) {
		SettingsFilterMoveBinding binding = (SettingsFilterMoveBinding) getBinding();

		RecyclerView recyclerView = binding.recyclerView;
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		// Written only when a layout manager exists and returns a state. onViewCreated reads this
		// key back.
		if (layoutManager != null) {
			Parcelable parcelable = layoutManager.onSaveInstanceState();
			if (parcelable != null) {
				outState.putParcelable("scroll_state", parcelable);
			}
		}
	}

	@Override
	public kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
		// The returned function maps a SavedStateHandle to this screen's view model.
		return new DispatchFunction(2, this);
	}
}
