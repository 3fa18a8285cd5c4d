/*
 * Shows the senders excluded from notifications as a list, sends back presses to the view model as
 * actions, and turns view-model events into dialogs. createBinding builds a MailForwardingFacade,
 * and the other methods read its action bar, loading view and recycler view through getBinding.
 * renderState submits each new item list along with a ScrollStateRestorer. That restorer applies
 * the scroll position that onSaveInstanceState saved and onViewCreated read back into the shared
 * scrollState field. handleEvent gives each dialog a tag in the child fragment manager and skips
 * showing a dialog whose tag is already present.
 */
package settings.blacklist;

import app.binding.MailForwardingFacade;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.alert.AlertDialogFragment;
import androidx.activity.OnBackPressedCallback;
import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import app.di.AppInjector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.fragment.app.FragmentManager;
import app.list.EventListAdapter;
import app.mailbox.ServiceProvider;
import notificationsender.AddSenderDialogFragment;
import app.presentation.ui.ScrollCheckSupplier;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.screen.AttachmentScreen;
import app.ui.compat.ViewUtils;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;
import settings2.ParcelExtras;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class BlackListSenderFragment extends BaseFragment {

    /**
     * Created on the first getValue, where it is cast to Lazy and yields an EventListAdapter.
     * LazyThreadSafetyMode.NONE does no locking, so it must only be read from a single thread.
     */
    public final Object adapter = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new ScrollCheckSupplier(2, this));
    /**
     * Returned by getViewModelKey, naming BlackListSenderViewModel as this screen's view model.
     */
    public final KClass viewModelDelegate = Reflection.getOrCreateKotlinClass(BlackListSenderViewModel.class);
    /**
     * Analytics screen returned by getRouter, keyed by the four path segments listed.
     */
    public final AnalyticsScreen trackingConfig = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "notifications", "sender", "dont_notify"})));
    /**
     * Exposed by getStateFlow; it starts at AttachmentScreen.DEFAULT and no code in this class
     * changes it.
     */
    public final MutableStateFlow screenMode = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    /**
     * Layout-manager state restored in onViewCreated and applied by ScrollStateRestorer. It stays
     * set until a non-empty list has been committed, so an empty first list does not use it up.
     */
    public Parcelable scrollState;

    /**
     * Looks up the three required children in order and sets missingId before each lookup, so a
     * failure names the first absent view. For example, if the action bar is found but the loading
     * view is not, the exception names the loading view's ID. The root is cast to
     * ConstraintLayout.
     */
    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558531, container, false);
        int missingId = 2131361851;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(view, 2131361851);
        if (actionBarView != null) {
            missingId = 2131362273;
            DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(view, 2131362273);
            if (loadingView != null) {
                missingId = 2131362489;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362489);
                if (recyclerView != null) {
                    return new MailForwardingFacade((ConstraintLayout) view, recyclerView, loadingView, actionBarView);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Registers back handling, restores any saved scroll position, then sets up insets, the list
     * and the navigation button, in that order.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle owner, so the callback is removed along with the view. It is
        // enabled from the start and replaces default back handling with a BackAction, which the
        // view model ignores while loading is shown.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                BackAction backAction = BackAction.INSTANCE;
                BlackListSenderFragment.this.sendAction(backAction);
            }
        });

        // When there is no restored bundle, scrollState is cleared so that a position from an
        // earlier view is not applied again.
        Bundle restored = mergeSavedState(savedInstanceState);
        if (restored != null) {
            Object scroll = null;
            // From API 33 the value is read through ParcelExtras; older releases read the same
            // "scroll_state" key that onSaveInstanceState writes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Parcelable state = (Parcelable) ParcelExtras.getScrollState(restored);
                scroll = state;
            } else {
                scroll = restored.getParcelable("scroll_state");
            }
            scrollState = (Parcelable) scroll;
        } else {
            scrollState = null;
        }

        MailForwardingFacade binding = (MailForwardingFacade) getBinding();
        ActionBarView actionBarView = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        // Vertical, non-reversed layout. onSaveInstanceState and ScrollStateRestorer both depend
        // on a layout manager being set here.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        EventListAdapter adapter = (EventListAdapter) ((Lazy) this.adapter).getValue();
        recyclerView.setAdapter(adapter);
        actionBarView.setNavigationButtonClickListener(new ServiceProvider(3, this));
    }

    /**
     * Called for each new state. The item list goes to the adapter's diffing submitList, and
     * ScrollStateRestorer runs only once that list is committed, so the saved position is applied
     * after the items exist in the recycler view.
     */
    @Override
    public void renderState(final ViewState viewState) {
        BlackListViewState state = (BlackListViewState) viewState;
        MailForwardingFacade binding = (MailForwardingFacade) getBinding();
        ListAdapter adapter = (EventListAdapter) ((Lazy) this.adapter).getValue();
        adapter.submitList(state.settingsItems, new ScrollStateRestorer(this, state, binding));
        binding.loadingView.setVisible(state.loadingShown);
    }

    @Override
    public void setAppComponent(AppInjector injector) {
        injector.inject(this);
    }

    /**
     * Saves the recycler view's layout-manager state under "scroll_state" for onViewCreated to
     * read back. Nothing is written if there is no layout manager or if it returns null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        RecyclerView recyclerView = ((MailForwardingFacade) getBinding()).recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            Parcelable state = layoutManager.onSaveInstanceState();
            if (state != null) {
                outState.putParcelable("scroll_state", state);
            }
        }
    }

    @Override
    public KClass getViewModelKey() {
        return viewModelDelegate;
    }

    @Override
    public AnalyticsScreen getRouter() {
        return trackingConfig;
    }

    @Override
    public StateFlow<AttachmentScreen> getStateFlow() {
        return screenMode;
    }

    /**
     * Handles only the DialogEvent subtypes below; any other subtype throws
     * NoWhenBranchMatchedException. Each branch returns early if the child fragment manager
     * already holds its tag, so a repeated event does not stack a second dialog.
     */
    @Override
    public void handleEvent(ViewEvent viewEvent) {
        DialogEvent dialogEvent = (DialogEvent) viewEvent;
        if (dialogEvent instanceof ShowGetTelnoNorFailedDialogEvent) {
            ShowGetTelnoNorFailedDialogEvent showGetTelnoNorFailedDialogEvent = (ShowGetTelnoNorFailedDialogEvent) dialogEvent;
            // This alert id is "imn_config_failed", the code on which
            // BlackListSenderViewModel.onAlertDismissed navigates back.
            String alertId = showGetTelnoNorFailedDialogEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fm = getChildFragmentManager();
            if (fm.findFragmentByTag(alertId) != null) {
                return;
            }
            builder.setMessageResource(2131887486);
            builder.addButton(2131886150, "ok");
            builder.cancellable = true;
            Unit unit = Unit.INSTANCE;
            builder.show(fm, alertId);
            return;
        }
        // Matched by equals against a singleton. Its tag "update_imn_config_failed" is not one of
        // the codes onAlertDismissed acts on.
        if (dialogEvent.equals(BlackListErrorEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("update_imn_config_failed");
            FragmentManager fm = getChildFragmentManager();
            if (fm.findFragmentByTag("update_imn_config_failed") != null) {
                return;
            }
            builder.setMessageResource(2131887493);
            builder.addButton(2131886932, "cancel");
            builder.cancellable = true;
            Unit unit = Unit.INSTANCE;
            builder.show(fm, "update_imn_config_failed");
            return;
        }
        // This event shows AddSenderDialogFragment instead of an AlertDialogFragment, under its
        // own tag.
        if (dialogEvent.equals(AddBlackListSenderDialogEvent.INSTANCE)) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (childFragmentManager.findFragmentByTag("add_black_list_sender_dialog") != null) {
                return;
            }
            AddSenderDialogFragment addSenderDialogFragment = new AddSenderDialogFragment();
            addSenderDialogFragment.show(getChildFragmentManager(), "add_black_list_sender_dialog");
            return;
        }
        // The view model posts this when asked to add a sender while 20 or more are already
        // listed.
        if (dialogEvent.equals(BlackListSizeLimitDialogEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("black_list_sender_max_size");
            FragmentManager fm = getChildFragmentManager();
            if (fm.findFragmentByTag("black_list_sender_max_size") != null) {
                return;
            }
            builder.setMessageResource(2131887487);
            builder.addButton(2131886150, "ok");
            builder.cancellable = true;
            Unit unit = Unit.INSTANCE;
            builder.show(fm, "black_list_sender_max_size");
            return;
        }
        if (!(dialogEvent instanceof ShowRemoveAllBlackListSendersDialogEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        // Titled confirmation whose confirm button carries okButtonId. The view model clears the
        // list only when the dialog is dismissed with that result, so the cancel button leads to
        // no update.
        ShowRemoveAllBlackListSendersDialogEvent showRemoveAllBlackListSendersDialogEvent = (ShowRemoveAllBlackListSendersDialogEvent) dialogEvent;
        String alertId = showRemoveAllBlackListSendersDialogEvent.alertId;
        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
        FragmentManager fm = getChildFragmentManager();
        if (fm.findFragmentByTag(alertId) != null) {
            return;
        }
        builder.setTitleResource(2131887491);
        builder.setMessageResource(2131887489);
        builder.addButton(2131887490, showRemoveAllBlackListSendersDialogEvent.okButtonId);
        builder.addButton(2131886149, "cancel");
        builder.cancellable = true;
        Unit unit = Unit.INSTANCE;
        builder.show(fm, alertId);
    }
}
