/*
 * Builds the view from fragment_folder_move, shows the folder rows and the loading indicator from
 * each FolderSelectViewState, and turns one-shot FolderAction events into alerts or a fragment
 * result. Back presses go to the view model as BackPressedEvent instead of popping the screen
 * directly. The adapter is shared by onViewCreated and renderState through one lazy holder, and
 * the binding built by createBinding is what both of them read.
 */
package app.foldermove;

import app.alert.AlertDialogFragment;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.FolderMoveBinding;
import app.di.AppInjector;
import app.lifecycle.ActionCallable;
import app.movemessages.MoveErrorEvent;
import app.poll2.PollTaskRunner;
import app.ui.compat.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import folderlist.ItemAdapter;

import kotlin.jvm.internal.Reflection;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import java.util.Collections;

/**
 * The screen that moves messages into a folder (MainScreenAction.FolderSelect). It lists the
 * folders MoveMessagesViewModel builds; a click on an enabled row moves the messages there. The
 * arguments are the ones FolderSelect.createFragment writes, read back by the view-model factory
 * lambda; the move result goes to the caller under "result_request_key" and FolderResultListener
 * reads it.
 */
public final class FolderFragment extends BaseFragment {
    /**
     * Built on the first getValue with LazyThreadSafetyMode.NONE, which takes no lock, so it is to
     * be read only from the main thread; onViewCreated and renderState get the same adapter from
     * it.
     */
    public final Object adapterLazy;
    public final kotlin.reflect.KClass viewModelKey;
    public final AnalyticsScreen analyticsScreen;

    public FolderFragment() {
        super();
        this.adapterLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new PollTaskRunner(2, this));
        this.viewModelKey = Reflection.getOrCreateKotlinClass(MoveMessagesViewModel.class);
        // getRouter returns this one object on every call; its key list holds the single name
        // "folder_select".
        this.analyticsScreen = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(Collections.singletonList("folder_select")));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered with the view's lifecycle owner, so the callback is dropped when the view is
        // destroyed and a recreated view registers a fresh one; because it is enabled, it takes
        // back presses before the default handling does.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                sendAction(BackPressedEvent.INSTANCE);
            }
        });

        FolderMoveBinding binding = (FolderMoveBinding) getBinding();
        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        ViewUtils.applyImeInsets(binding.recyclerView);
        actionBar.setTitle(getString(R.string.message_move), null);
        actionBar.setNavigationButtonClickListener(new ActionCallable(4, this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter((ItemAdapter) ((kotlin.Lazy) adapterLazy).getValue());
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the returned root is
        // added by the fragment itself.
        View view = inflater.inflate(R.layout.fragment_folder_move, parent, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view; if the list is absent, i is R.id.list when the throw is reached.
        int i = R.id.settings_action_bar;
        ActionBarView actionBar = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (actionBar != null) {
            i = R.id.list;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.loading_view;
                DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (loadingView != null) {
                    return new FolderMoveBinding((LinearLayout) view, actionBar, recyclerView, loadingView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public AnalyticsScreen getRouter() {
        return analyticsScreen;
    }

    @Override
    public kotlin.reflect.KClass getViewModelKey() {
        return viewModelKey;
    }

    @Override
    public void renderState(ViewState viewState) {
        // Every state carries the full element list, which is submitted whole; the loading
        // indicator follows isLoadingShow.
        FolderSelectViewState state = (FolderSelectViewState) viewState;
        FolderMoveBinding binding = (FolderMoveBinding) getBinding();
        ((ItemAdapter) ((kotlin.Lazy) adapterLazy).getValue()).differ.submitList(state.elementList);
        binding.loadingView.setVisible(state.isLoadingShow);
    }

    @Override
    public void handleEvent(ViewEvent viewEvent) {
        // Each branch returns; an action that matches none of them throws
        // NoWhenBranchMatchedException, so a new FolderAction subclass needs its own branch here.
        FolderAction event = (FolderAction) viewEvent;
        FragmentManager manager = getChildFragmentManager();
        if (event instanceof ShowNoMessagesDialogEvent) {
            // Dismissing this alert reaches MoveMessagesViewModel.onAlertDismissed, which leaves
            // the screen for the id "no_messages".
            ShowNoMessagesDialogEvent noMessages = (ShowNoMessagesDialogEvent) event;
            showAlert(manager, noMessages.alertId, noMessages.titleResourceId, noMessages.messageResourceId);
            return;
        }
        if (event instanceof NotifyMessagesMovedResultEvent) {
            NotifyMessagesMovedResultEvent moved = (NotifyMessagesMovedResultEvent) event;
            // Without a request key in the arguments, the move result is dropped; the event is
            // still consumed and nothing else is shown.
            String requestKey = requireArguments().getString("result_request_key");
            if (requestKey != null) {
                androidx.fragment.app.FragmentKt.setFragmentResult(this, requestKey, FolderResultListener.toBundle(moved));
            }
            return;
        }
        // The two alert singletons are matched with equals; the empty-selection alert has a title,
        // while the general error has only a message.
        if (event.equals(EmptySelectionAlert.INSTANCE)) {
            showAlert(manager, "empty_selection", R.string.cont_move_no_msg_selected_title, R.string.cont_move_no_msg_selected_text);
            return;
        }
        if (!event.equals(MoveErrorEvent.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        showAlert(manager, "general_error", null, R.string.general_error_message);
    }

    /** Shows a one-button alert once: a dialog already open under the same tag is kept. */
    public final void showAlert(FragmentManager manager, String alertId, Integer titleResourceId, int messageResourceId) {
        // The tag is alertId, the same id the builder gets, so a second event with the same id
        // while its dialog is shown, for example a repeated error, adds nothing.
        if (manager.findFragmentByTag(alertId) != null) {
            return;
        }
        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
        if (titleResourceId != null) {
            builder.setTitleResource(titleResourceId);
        }
        builder.setMessageResource(messageResourceId);
        builder.addButton(R.string.settings_ok_button, "ok");
        // Cancellable, so the dialog can also be dismissed without pressing ok.
        builder.cancellable = true;
        builder.show(manager, alertId);
    }

    @Override
    public void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new app.message.db.DispatchFunction(3, this);
    }
}
