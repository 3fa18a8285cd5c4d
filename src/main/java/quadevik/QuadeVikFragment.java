/*
 * Shows the folder notification settings list and forwards the user's input to QuadeVikViewModel.
 * createBinding inflates the layout and checks its three required views; onViewCreated wires the
 * adapter, insets and back handling; renderState pushes each SettingsNotificationViewState into
 * the shared adapter; handleEvent turns each FolderEvent into an alert dialog. The list's scroll
 * position is saved under "scroll_state" and kept in savedScrollState until RestoreScrollRunnable
 * applies it after a list with items has been committed. Back presses send SaveChangesAction, so
 * the view model decides whether to save before going back.
 */
package quadevik;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.binding.QuadeVikBinding;

import kotlinx.coroutines.flow.StateFlow;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.screen.AttachmentScreen;

import app.continuations.TextStyler;

import app.di.AppInjector;

import app.di.factories.MessageAttachmentViewProvider;

import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import app.list.EventListAdapter;

import app.alert.AlertDialogFragment;

import app.ui.compat.ViewUtils;

import settings2.ParcelExtras;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentManager;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.activity.OnBackPressedCallback;

import navigation.NavigationClickListener;

import kotlin.collections.CollectionsKt;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import java.util.List;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class QuadeVikFragment extends BaseFragment{
	// Scroll state read from the saved bundle in onViewCreated; RestoreScrollRunnable applies it
	// after each list commit and clears it once a non-empty list has been shown.
	public Parcelable savedScrollState;

	// Cast to Lazy wherever it is read, so renderState and onViewCreated share one adapter; it is
	// built with LazyThreadSafetyMode.NONE, which requests no synchronization, so it belongs on
	// one thread.
	public final Object adapterLazy;

	// Key returned by getViewModelKey for looking up this screen's view model.
	public final KClass viewModelLazy;

	public final AnalyticsScreen screenSettings;

	public final MutableStateFlow screenStateFlow;

	public QuadeVikFragment(){
		MessageAttachmentViewProvider local = new MessageAttachmentViewProvider(2, this);
		this.adapterLazy = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, local);
		this.viewModelLazy = Reflection.getOrCreateKotlinClass(QuadeVikViewModel.class);
		// Analytics screen with the path settings, notifications, folder, returned by getRouter.
		this.screenSettings = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "notifications", "folder"})));
		this.screenStateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
	}

	@Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
		// The three lookups run in order, and the first missing view decides which resource name
		// the exception reports.
		View root = inflater.inflate(2131558528, container, false);
		int missingIndex = 0;
		ActionBarView actionBar = (ActionBarView) ViewBindings.findChildViewById(root, 2131361851);
		if(actionBar!=null) {
			DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(root, 2131362273);
			if(loadingView!=null) {
				RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362489);
				if(recyclerView!=null) {
					return new QuadeVikBinding(
						(ConstraintLayout)root,
						recyclerView,
						loadingView,
						actionBar
					);
				}
				else {
					missingIndex = 2131362489;
				}
			}
			else {
				missingIndex = 2131362273;
			}
		}
		else {
			missingIndex = 2131361851;
		}
		// Reached only when a lookup failed; missingIndex then holds that view's id, so the
		// message names the missing view.
		String resName = root.getResources().getResourceName(missingIndex);
		throw new NullPointerException("Missing required view with ID: ".concat(resName));
	}

	@Override
	public final AnalyticsScreen getRouter() {
		return this.screenSettings;
	}

	@Override
	public final void onSaveState(Bundle outState) {
		// Saving the layout manager's state lets onViewCreated restore the list position; nothing
		// is written when there is no layout manager or it returns no state.
		RecyclerView.LayoutManager lm = ((QuadeVikBinding)getBinding()).recyclerView.getLayoutManager();
		if(lm!=null) {
			Parcelable state = lm.onSaveInstanceState();
			if(state!=null) {
				outState.putParcelable("scroll_state", state);
			}
		}
	}

	@Override
	public final void setAppComponent(AppInjector appComponent){
		appComponent.inject(this);
	}

	@Override
	public final KClass getViewModelKey() {
		return this.viewModelLazy;
	}

	@Override
	public final void handleEvent(ViewEvent event) {
		// The cast fails for any event that is not a FolderEvent; among FolderEvents the three
		// known kinds are handled and any other throws.
		FolderEvent localEvent = (FolderEvent)event;
		if(localEvent instanceof ShowGetTelnoNorFailedDialogEvent) {
			String alertId = ((ShowGetTelnoNorFailedDialogEvent)localEvent).alertId;
			AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
			FragmentManager fm = getChildFragmentManager();
			// Building and showing the dialog only when no fragment carries the alert id as its
			// tag keeps a second copy of the same alert from stacking.
			if(fm.findFragmentByTag(alertId)==null) {
				builder.setMessageResource(2131887450);
				builder.addButton(2131886150, "ok");
				builder.cancellable = true;
				Unit u = Unit.INSTANCE;
				builder.show(fm, alertId);
			}
			return;
		}
		else if(localEvent instanceof ShowUpdateTelnoNorFailedDialogEvent) {
			ShowUpdateTelnoNorFailedDialogEvent updateEvent = (ShowUpdateTelnoNorFailedDialogEvent)localEvent;
			String alertId = updateEvent.alertId;
			AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
			FragmentManager fm = getChildFragmentManager();
			if(fm.findFragmentByTag(alertId)==null) {
				builder.setMessageResource(2131887457);
				// The cancel button gets updateEvent.cancelButtonId, the id
				// QuadeVikViewModel.onAlertDismissed checks before rolling back the exclusions.
				builder.addButton(2131886932, updateEvent.cancelButtonId);
				builder.addButton(2131886934, "ok");
				builder.vertical = true;
				Unit u = Unit.INSTANCE;
				builder.show(fm, alertId);
			}
			return;
		}
		else if(localEvent.equals(AttachmentFilterNames.INSTANCE)){
			AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("folder_restriction");
			FragmentManager fm = getChildFragmentManager();
			if(fm.findFragmentByTag("folder_restriction")==null) {
				TextStyler.bindTextRow(builder, 2131887453, 2131887452, "ok", 2131886148);
				builder.cancellable = true;
				Unit u = Unit.INSTANCE;
				builder.show(fm, "folder_restriction");
			}
		}
		else{
			throw new NoWhenBranchMatchedException();
		}
	}

	@Override
	public final void renderState(ViewState viewState) {
		SettingsNotificationViewState state = (SettingsNotificationViewState)viewState;
		QuadeVikBinding binding = (QuadeVikBinding)getBinding();
		
		// The same lazily created adapter that onViewCreated attached receives the new items, and
		// RestoreScrollRunnable is handed over with the list so submitList can call it back to
		// restore the saved scroll position.
		EventListAdapter adapter = (EventListAdapter)((Lazy)this.adapterLazy).getValue();
		Runnable commitCallback = new RestoreScrollRunnable(this, state, binding);
		adapter.submitList((List)state.settingsItemList, commitCallback);
		binding.loadingView.setVisible(state.isLoadingShown);

	}

	@Override
	public final StateFlow<AttachmentScreen> getStateFlow() {
		return screenStateFlow;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registered against the view lifecycle owner, so it goes away with the view; while
		// enabled it takes every back press and lets the view model save or go back.
		requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {

			@Override
			public final void handleOnBackPressed() {
				SaveChangesAction action = SaveChangesAction.INSTANCE;
				QuadeVikFragment.this.sendAction(action);
			}

		});
		
		// When mergeSavedState returns null, no scroll state is restored.
		Bundle merged = this.mergeSavedState(savedInstanceState);
		if(merged!=null) {
	        // On Android 13 and later the scroll state is read through ParcelExtras; older
	        // releases read "scroll_state" with the untyped getParcelable.
	        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
	            this.savedScrollState=((Parcelable)ParcelExtras.getScrollState(merged));
	        }
	        else{
	            this.savedScrollState = merged.getParcelable("scroll_state");
	        }
		}
		else {
			this.savedScrollState = null;
		}

		QuadeVikBinding binding = (QuadeVikBinding)getBinding();
		ActionBarView actionBar = binding.actionBar;
		ViewUtils.applyNavigationInsets(actionBar);
		RecyclerView recyclerView = binding.recyclerView;
		ViewUtils.applyImeInsets(recyclerView);
		// Vertical, not reversed list; onSaveState and RestoreScrollRunnable both work through
		// this layout manager.
		LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter((EventListAdapter)((Lazy)this.adapterLazy).getValue());
		actionBar.setNavigationButtonClickListener(new NavigationClickListener(2, this));
	}
}
