/*
 * Shows the folder choice list for a mail filter, forwards user input to SettingsFilterViewModel
 * and hands the chosen folder id back to the caller as a fragment result. onViewCreated wires
 * system back, the action bar button and the apply button to sendAction, and installs the lazily
 * built adapter. The view model answers with SettingsFilterViewState, which renderState submits to
 * the adapter, and with one-shot events, which handleEvent turns into a fragment result or a
 * dialog. The scrollState field is shared by three steps: it is read from saved state in
 * onViewCreated, applied after each submitted list by ScrollStateRestorer, and written again in
 * onSaveState.
 */
package app.settings.folderfilter;

import app.binding.SettingsFilterApplyBinding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.database.MessageContentBinder;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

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
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import androidx.fragment.app.FragmentKt;

import java.util.List;

import app.ui.compat.ViewUtils;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import app.alert.AlertDialogFragment.AlertDialogBuilder;
import app.auth.AuthAdapterProvider;
import app.di.AppInjector;
import app.folder.FolderNameDialogFragment;
import app.folder.FolderNameEvent;
import app.list.EventListAdapter;
import app.push.ModelProvider;
import app.screen.AttachmentScreen;
import settings2.ParcelExtras;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class SettingsFilterApplyFragment extends BaseFragment {

    /**
     * Key returned by getViewModelKey; it binds this fragment to a SettingsFilterViewModel
     * instance.
     */
    public final kotlin.reflect.KClass viewModel = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsFilterViewModel.class);

    /**
     * Flow returned by getStateFlow, seeded with AttachmentScreen.DEFAULT; nothing in this class
     * writes to it afterwards.
     */
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    /**
     * Created on first getValue without synchronization (LazyThreadSafetyMode.NONE), so it must
     * only be read from one thread; onViewCreated and renderState both read it and share the same
     * adapter.
     */
    public final Object adapter = kotlin.LazyKt.lazy(
            kotlin.LazyThreadSafetyMode.NONE,
            new ModelProvider(5, this)
    );

    /**
     * Saved layout manager state, or null. ScrollStateRestorer clears it only once a non-empty
     * list has been submitted, so the initial empty loading state does not use up the restore.
     */
    public Parcelable scrollState;

    /**
     * Analytics description returned by getRouter, with the key path settings / filter / apply.
     */
    public final AnalyticsScreen screenConfig = new AnalyticsScreen(
            SelectionState.Selected.INSTANCE,
            new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "filter", "apply"}))
    );

    /**
     * Called by the base class with a SavedStateHandle to build the view model; the building is
     * delegated to MessageContentBinder, which is given this fragment.
     */
    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new MessageContentBinder(1, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle owner, so the callback is removed with the view. Created
        // enabled, so system back sends BackAction instead of popping directly; the view model
        // then posts the selected folder id and navigates back itself.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                SettingsFilterApplyFragment.this.sendAction(BackAction.INSTANCE);
            }
        });
        // The merged bundle may be null, which leaves no scroll state to restore. On API 33 and
        // later the read goes through ParcelExtras; older versions use the untyped getParcelable
        // with the same "scroll_state" key that onSaveState writes.
        Bundle state = mergeSavedState(savedInstanceState);
        scrollState = state != null
                ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? (Parcelable) ParcelExtras.getScrollState(state)
                    : state.getParcelable("scroll_state")
                : null;
        SettingsFilterApplyBinding binding = (SettingsFilterApplyBinding) getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        ViewUtils.applyImeInsets(binding.root);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The first getValue creates the adapter, and renderState later submits lists to this same
        // instance.
        recyclerView.setAdapter((EventListAdapter) ((kotlin.Lazy) adapter).getValue());
        actionBar.setNavigationButtonClickListener(new AuthAdapterProvider(4, this));
        // The apply button sends ApplyAction, which makes the view model show loading and run its
        // interactor.
        binding.applyButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Four required child views are looked up in turn, and viewId always holds the id
        // currently being searched. Because of that, a failed lookup reports the first missing
        // view by its resource name.
        View view = inflater.inflate(2131558502, container, false);
        int viewId = 2131361851;
        ActionBarView actionBar = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361851);
        if (actionBar != null) {
            viewId = 2131361884;
            AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361884);
            if (button != null) {
                viewId = 2131362273;
                DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
                if (loadingView != null) {
                    viewId = 2131362564;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362564);
                    if (recyclerView != null) {
                        return new SettingsFilterApplyBinding(button, (ConstraintLayout) view, recyclerView, loadingView, actionBar);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return viewModel;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return uiState;
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return screenConfig;
    }

    @Override
    public final void renderState(ViewState newState) {
        SettingsFilterViewState state = (SettingsFilterViewState) newState;
        SettingsFilterApplyBinding binding = (SettingsFilterApplyBinding) getBinding();
        // Same lazy instance that onViewCreated attached to the RecyclerView.
        EventListAdapter listAdapter = (EventListAdapter) ((kotlin.Lazy) adapter).getValue();
        // The ScrollStateRestorer callback runs after the list has been committed, so the saved
        // position is restored against real items rather than the previous list.
        listAdapter.submitList(
                (List) state.settingsItemList,
                new ScrollStateRestorer(this, state, binding)
        );
        binding.loadingView.setVisible(state.isLoadingShown);
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Result key and "folder_id" must match what FolderResultListener reads; it turns a
        // missing id (-1) into null. On back, the view model sends the current id, which is 0 when
        // nothing is selected.
        if (event instanceof FolderSelectedEvent) {
            FolderSelectedEvent folderSelected = (FolderSelectedEvent) event;
            FragmentKt.setFragmentResult(
                    this,
                    "settings_filter_apply_to_folder",
                    androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("folder_id", folderSelected.folderId))
            );
            return;
        }
        if (event.equals(ShowAddFolderDialogEvent.INSTANCE)) {
            FragmentManager fragmentManager = getChildFragmentManager();
            String tag = "folder_name_dialog";
            // The tag lookup keeps a repeated event, or a dialog restored after recreation, from
            // stacking a second copy.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                FolderNameEvent.CreateEvent type = FolderNameEvent.CreateEvent.INSTANCE;
                Bundle args = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("type", type));
                FolderNameDialogFragment dialog = new FolderNameDialogFragment();
                dialog.setArguments(args);
                dialog.show(fragmentManager, tag);
            }
            return;
        }
        // The dialog tag is the event's alertId, "get_folders_failed"; when the view model's
        // onAlertDismissed sees that id, it navigates back.
        if (event instanceof ShowGetFoldersFailedDialogEvent) {
            ShowGetFoldersFailedDialogEvent getFoldersFailed = (ShowGetFoldersFailedDialogEvent) event;
            String alertKey = getFoldersFailed.alertId;
            AlertDialogBuilder builder = new AlertDialogBuilder(alertKey);
            FragmentManager fragmentManager = getChildFragmentManager();
            // An existing dialog with this tag means the event is dropped.
            if (fragmentManager.findFragmentByTag(alertKey) == null) {
                builder.setMessageResource(2131887035);
                builder.addButton(2131886150, "ok");
                builder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(fragmentManager, alertKey);
                return;
            }
            return;
        }
        // Same show-once-by-tag pattern as above, with a fixed tag; dismissing this alert does not
        // trigger navigation in the view model.
        if (event.equals(MaxCountErrorEvent.INSTANCE)) {
            AlertDialogBuilder builder = new AlertDialogBuilder("max_count_error");
            FragmentManager fragmentManager = getChildFragmentManager();
            String DIALOG_TAG_MAX_COUNT_ERROR = "max_count_error";
            if (fragmentManager.findFragmentByTag(DIALOG_TAG_MAX_COUNT_ERROR) == null) {
                builder.setMessageResource(2131887033);
                builder.addButton(2131886150, "ok");
                builder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(fragmentManager, DIALOG_TAG_MAX_COUNT_ERROR);
                return;
            }
            return;
        }
        // Any event type not handled above fails loudly, so adding a new FilterEvent requires a
        // branch here.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Dependency injection for this fragment is delegated to the app component.
     */
    @Override
    public final void setAppComponent(AppInjector component) {
        component.inject(this);
    }

    /**
     * Writes under the "scroll_state" key read in onViewCreated. Nothing is written when there is
     * no layout manager or it returns null state, so the next start restores nothing.
     */
    @Override
    public final void onSaveState(Bundle outState) {
        RecyclerView.LayoutManager layoutManager
                = ((SettingsFilterApplyBinding) getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            Parcelable state = layoutManager.onSaveInstanceState();
            if (state != null) {
                outState.putParcelable("scroll_state", state);
            }
        }
    }

}
