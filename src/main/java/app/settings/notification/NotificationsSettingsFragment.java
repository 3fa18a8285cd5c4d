/*
 * Hosts the notification settings screen. It inflates the binding, gives the shared list adapter
 * to the RecyclerView, renders each SettingsNotificationViewState into that adapter, and turns
 * one-off view events into dialogs or a permission request. Results go back to the view model
 * through sendAction, such as the permission outcome as NotificationsPermissionResultAction.
 * Scroll position is saved under "scroll_state" in onSaveState and read back in onViewCreated.
 * ScrollStateRestorer applies it once a non-empty list has been committed.
 */
package app.settings.notification;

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

import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.activity.result.ActivityResultLauncher;
import app.alert.AlertDialogFragment;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.auth.sync.DispatchLambda;
import app.binding.NotificationsBinding;
import androidx.core.os.BundleKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import app.di.AppInjector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.list.EventListAdapter;
import app.screen.AttachmentScreen;
import app.ui.compat.ViewUtils;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.activity.result.ActivityResultLauncherKt;
import presentation.identities.ScreenFactory;
import quiethours.QuietHoursDialogFragment;
import settings.notifications.NotificationSettingsFragment;
import settings2.ParcelExtras;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationsSettingsFragment extends BaseFragment {

    /**
     * Starts at AttachmentScreen.DEFAULT and is exposed by getStateFlow; no code here changes its
     * value.
     */
    public final MutableStateFlow stateFlow;

    public final KClass viewModelClass;

    /**
     * Null below API 33. There a permission request in handleEvent is answered with a granted
     * result at once.
     */
    public final ActivityResultCallerLauncher permissionLauncher;

    /**
     * A lazy adapter shared by onViewCreated and renderState so both use one instance; it is typed
     * Object and cast to Lazy at each use.
     */
    public final Object adapterLazy;

    public final AnalyticsScreen analyticsScreen;

    /**
     * Layout state waiting to be applied. onViewCreated sets it, and ScrollStateRestorer clears it
     * once a non-empty list is committed.
     */
    public Parcelable scrollState;

    public NotificationsSettingsFragment() {
        ActivityResultCallerLauncher contractLauncher;
        // registerForActivityResult must run while the fragment is being created, so the launcher
        // is built in the constructor and not when the event arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            // The result callback forwards the grant flag to the view model as an action.
            ActivityResultLauncher resultLauncher = registerForActivityResult(contract, isGranted -> sendAction(new NotificationsPermissionResultAction(isGranted)));
            // The launcher binds the contract to the POST_NOTIFICATIONS permission as its input,
            // so launching later needs no permission argument.
            contractLauncher = new ActivityResultCallerLauncher<>(resultLauncher, contract, "android.permission.POST_NOTIFICATIONS");
        } else {
            contractLauncher = null;
        }
        this.permissionLauncher = contractLauncher;
        // LazyThreadSafetyMode.NONE adds no locking, so the first access to the adapter must not
        // race across threads.
        this.adapterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenFactory(2, this));
        this.viewModelClass = Reflection.getOrCreateKotlinClass(SettingsNotificationViewModel.class);
        // Reports this screen to analytics as selected, under the key path settings,
        // notifications.
        this.analyticsScreen = new AnalyticsScreen(SelectionState.Selected.INSTANCE, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "notifications"})));
        this.stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // The cast fails for any event not derived from NotificationsEvent.
        NotificationsEvent event = (NotificationsEvent) viewEvent;
        if (event instanceof ShowGetConfigurationFailedDialogEvent) {
            // The event's alert id serves as both the builder id and the fragment tag.
            String str = ((ShowGetConfigurationFailedDialogEvent) event).alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(str);
            FragmentManager childFragmentManager = getChildFragmentManager();
            // Each dialog branch first looks for a fragment under its tag. A repeated event, or
            // one after recreation while the dialog is still shown, therefore does not open a
            // second copy.
            if (childFragmentManager.findFragmentByTag(str) == null) {
                alertDialogBuilder.setMessage(2131887366);
                alertDialogBuilder.addButton(2131886150, "ok");
                alertDialogBuilder.cancelable = true;
                alertDialogBuilder.show(childFragmentManager, str);
                return;
            }
            return;
        }
        if (event instanceof ShowSetConfigurationFailedDialogEvent) {
            ShowSetConfigurationFailedDialogEvent showSetConfigurationFailedDialogEvent = (ShowSetConfigurationFailedDialogEvent) event;
            // This dialog uses a fixed tag, unlike the get-failure and reset dialogs, whose tags
            // come from the event.
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder2 = new AlertDialogFragment.AlertDialogBuilder("set_push_configuration_failed");
            FragmentManager childFragmentManager2 = getChildFragmentManager();
            if (childFragmentManager2.findFragmentByTag("set_push_configuration_failed") == null) {
                // The message resource comes from the event, so one dialog tag serves several
                // failure messages.
                alertDialogBuilder2.setMessage(showSetConfigurationFailedDialogEvent.messageResourceId);
                alertDialogBuilder2.addButton(2131886148, "ok");
                alertDialogBuilder2.cancelable = true;
                alertDialogBuilder2.show(childFragmentManager2, "set_push_configuration_failed");
                return;
            }
            return;
        }
        if (event.equals(ShowNotificationStatusDialogEvent.INSTANCE)) {
            FragmentManager childFragmentManager3 = getChildFragmentManager();
            if (childFragmentManager3.findFragmentByTag("notification_status_dialog") == null) {
                new NotificationSettingsFragment().show(getChildFragmentManager(), "notification_status_dialog");
                return;
            }
            return;
        }
        if (event instanceof ShowChooseTimeRangeDialogEvent) {
            ShowChooseTimeRangeDialogEvent showChooseTimeRangeDialogEvent = (ShowChooseTimeRangeDialogEvent) event;
            FragmentManager childFragmentManager4 = getChildFragmentManager();
            if (childFragmentManager4.findFragmentByTag("choose_time_range_dialog") == null) {
                QuietHoursDialogFragment quietHoursDialogFragment = new QuietHoursDialogFragment();
                // Passes the current range to the dialog as the arguments "not_before" and
                // "not_after".
                quietHoursDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("not_before", showChooseTimeRangeDialogEvent.notBefore), new Pair<>("not_after", showChooseTimeRangeDialogEvent.notAfter)));
                quietHoursDialogFragment.show(getChildFragmentManager(), "choose_time_range_dialog");
                return;
            }
            return;
        }
        if (event instanceof ShowResetSettingsDialogEvent) {
            ShowResetSettingsDialogEvent showResetSettingsDialogEvent = (ShowResetSettingsDialogEvent) event;
            String str2 = showResetSettingsDialogEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder3 = new AlertDialogFragment.AlertDialogBuilder(str2);
            FragmentManager childFragmentManager5 = getChildFragmentManager();
            if (childFragmentManager5.findFragmentByTag(str2) == null) {
                alertDialogBuilder3.setTitle(2131887387);
                alertDialogBuilder3.setMessage(2131887386);
                // The confirm button's id comes from the event, while cancel always uses the id
                // "cancel".
                alertDialogBuilder3.addButton(2131887385, showResetSettingsDialogEvent.confirmButtonId);
                alertDialogBuilder3.addButton(2131887384, "cancel");
                alertDialogBuilder3.cancelable = true;
                alertDialogBuilder3.show(childFragmentManager5, str2);
                return;
            }
            return;
        }
        // An event that matches none of the branches above and is not RequestPermissionEvent
        // throws.
        if (!event.equals(RequestPermissionEvent.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        ActivityResultCallerLauncher contractLauncher = this.permissionLauncher;
        if (contractLauncher != null) {
            // Starts the request with a null argument; the outcome arrives in the callback
            // registered in the constructor.
            ActivityResultLauncherKt.launchUnit(contractLauncher, null);
        } else {
            // Below API 33 no runtime permission is needed
            sendAction(new NotificationsPermissionResultAction(true));
        }
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.analyticsScreen;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void renderState(ViewState viewState) {
        SettingsNotificationViewState state = (SettingsNotificationViewState) viewState;
        NotificationsBinding notificationsBinding = (NotificationsBinding) getBinding();
        // This is the same lazy adapter instance that onViewCreated set on the RecyclerView.
        ListAdapter adapter = (EventListAdapter) ((Lazy) this.adapterLazy).getValue();
        ScrollStateRestorer scrollStateRestorer = new ScrollStateRestorer(this, state, notificationsBinding);
        // The restorer runs after the new list is committed, so the saved layout state is applied
        // to the new items.
        adapter.submitList((java.util.List) state.settingsItemList, scrollStateRestorer);
        notificationsBinding.loadingView.setVisible(state.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector appComponent) {
        appComponent.inject(this);
    }

    @Override
    public final void onSaveState(Bundle outState) {
        Parcelable layoutState;
        RecyclerView.LayoutManager layoutManager = ((NotificationsBinding) getBinding()).recyclerView.getLayoutManager();
        // Saves nothing when there is no layout manager or it returns no state.
        if (layoutManager == null || (layoutState = layoutManager.onSaveInstanceState()) == null) {
            return;
        }
        outState.putParcelable("scroll_state", layoutState);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to the parent. Each required child is then looked up by id,
        // and the first one missing throws.
        View viewInflate = layoutInflater.inflate(2131558521, viewGroup, false);
        // i10 ends as the id of the first child that was not found, so the error names the right
        // view.
        int i10 = 2131361851;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(viewInflate, 2131361851);
        if (actionBarView != null) {
            int i11 = 2131362273;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(viewInflate, 2131362273);
            if (delayedLoadingView != null) {
                i11 = 2131362564;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362564);
                if (recyclerView != null) {
                    return new NotificationsBinding((ConstraintLayout) viewInflate, recyclerView, delayedLoadingView, actionBarView);
                }
                i10 = i11;
            } else {
                i10 = i11;
            }
        }
        // getResourceName turns the missing id into its resource name for the exception message.
        String resourceName = viewInflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Parcelable parcelable;
        super.onViewCreated(view, bundle);
        Bundle bundleMergeSavedState = mergeSavedState(bundle);
        if (bundleMergeSavedState != null) {
            // API 33 and up reads through a typed helper; older versions read "scroll_state" with
            // the untyped getParcelable.
            parcelable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) ParcelExtras.getScrollState(bundleMergeSavedState) : bundleMergeSavedState.getParcelable("scroll_state");
        } else {
            parcelable = null;
        }
        // Only stored here, because the adapter has no items yet; ScrollStateRestorer applies it
        // after a list is committed.
        this.scrollState = parcelable;
        NotificationsBinding notificationsBinding = (NotificationsBinding) getBinding();
        ActionBarView actionBar = notificationsBinding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        RecyclerView recyclerView = notificationsBinding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        // Orientation 1 is vertical, and false keeps the layout unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.setAdapter((EventListAdapter) ((Lazy) this.adapterLazy).getValue());
        actionBar.setNavigationButtonClickListener(new DispatchLambda(2, this));
    }
}
