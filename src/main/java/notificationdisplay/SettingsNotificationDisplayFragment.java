/*
 * Shows the notification display settings screen: a RecyclerView of setting rows and a
 * notification preview, plus a loading indicator and an action bar. The three adapters are lazy
 * values created in LazyThreadSafetyMode.NONE, so each is built on its first read. onViewCreated
 * sets the concat adapter on the list, and renderState pushes each new view state's item list and
 * optional preview item into the settings and preview adapters and toggles the loading view.
 * handleEvent reacts to its single event by showing an alert dialog, taking care not to add a
 * second copy, and the back button is wired to a listener built around this fragment.
 */
package notificationdisplay;

import kotlinx.coroutines.flow.StateFlowKt;

import app.alert.AlertDialogFragment;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.binding.SettingsNotificationDisplayBinding;

import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import app.list.EventListAdapter;

import app.mail.dump.DumpModuleProvider;
import app.mail.dump.AttachmentDumpProvider;

import app.ui.compat.ViewUtils;

import app.di.AppInjector;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.notification2.NotificationPreviewAdapter;

import app.screen.AttachmentScreen;

import ui.base.BaseFragment;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.FragmentManager;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import lanlator.LazyValueProvider;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class SettingsNotificationDisplayFragment extends BaseFragment<SettingsNotificationDisplayBinding, SettingsNotificationDisplayViewModel.ViewModelFactory, SettingsNotificationDisplayViewModel, SettingsNotificationDisplayViewState, SettingsNotificationDisplayEvent, SettingsNotificationDisplayAction> {

    /**
     * Read back as a Lazy holding an EventListAdapter in renderState; NONE mode takes no lock, so
     * it must only be read from one thread.
     */
    @NotNull
    public final Object settingsAdapter = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new DumpModuleProvider(3, this));
    /**
     * Lazy NotificationPreviewAdapter made by ExampleItemFactory; renderState gives it the preview
     * item.
     */
    @NotNull
    public final Object notificationExampleAdapter = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new ExampleItemFactory());
    /**
     * Lazy value read as a ConcatAdapter and set on the RecyclerView in onViewCreated.
     */
    @NotNull
    public final Object concatAdapter = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new AttachmentDumpProvider(2, this));
    /**
     * Returned by getViewModelKey as the KClass of SettingsNotificationDisplayViewModel.
     */
    @NotNull
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsNotificationDisplayViewModel.class);
    /**
     * Analytics screen key made from the path parts settings, notifications and display; getRouter
     * returns it.
     */
    @NotNull
    public final AnalyticsScreen navigationKey = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "notifications", "display"})));
    /**
     * Exposed read-only through getStateFlow.
     */
    @NotNull
    public final MutableStateFlow<AttachmentScreen> uiStateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsNotificationDisplayBinding binding = getBinding();
        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the layout from being
        // reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // Reading the lazy value here creates the concat adapter the first time a view is created.
        recyclerView.setAdapter((androidx.recyclerview.widget.ConcatAdapter) ((Lazy) concatAdapter).getValue());
        actionBar.setNavigationButtonClickListener(new LazyValueProvider(3, this));
    }

    @Override
    @NotNull
    public SettingsNotificationDisplayBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates the layout without attaching it to container; the three required children are
        // then looked up by id.
        View rootView = inflater.inflate(2131558522, container, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // view that was absent.
        int missingId = 2131361851;
        ActionBarView actionBar = ViewBindings.findChildViewById(rootView, 2131361851);
        if (actionBar != null) {
            missingId = 2131362273;
            DelayedLoadingView loadingView = ViewBindings.findChildViewById(rootView, 2131362273);
            if (loadingView != null) {
                missingId = 2131362564;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131362564);
                if (recyclerView != null) {
                    // All three views were found; the root is cast to ConstraintLayout, which
                    // throws ClassCastException if the layout root is another type.
                    return new SettingsNotificationDisplayBinding((ConstraintLayout) rootView, recyclerView, loadingView, actionBar);
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns that id into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NotNull
    public AnalyticsScreen getRouter() {
        return this.navigationKey;
    }

    @Override
    public void setAppComponent(@NotNull AppInjector appInjector) {
        // Field injection of this fragment's dependencies through the app injector.
        appInjector.inject(this);
    }

    @Override
    public void renderState(@NotNull SettingsNotificationDisplayViewState state) {
        SettingsNotificationDisplayBinding binding = getBinding();
        // settingsItemList is stored as Object in the view state and is cast back to List when it
        // is submitted.
        EventListAdapter itemAdapter = (EventListAdapter) ((Lazy) settingsAdapter).getValue();
        itemAdapter.submitList((List) state.settingsItemList);
        NotificationPreviewAdapter exampleAdapter = (NotificationPreviewAdapter) ((Lazy) notificationExampleAdapter).getValue();
        // The example card shows once the state holds an example item; before that the list is
        // empty.
        exampleAdapter.submitList(CollectionsKt.listOfNotNull(state.notificationExampleItem));
        // The loading indicator follows the state's flag on every render.
        binding.loadingView.setVisible(state.isLoadingShown);
    }

    @Override
    public void handleEvent(@NotNull SettingsNotificationDisplayEvent viewEvent) {
        // ChangeMapper2.INSTANCE is the only event handled; any other event throws
        // NoWhenBranchMatchedException.
        if (!viewEvent.equals(ChangeMapper2.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        } else {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("imn_config_update_failed");

            FragmentManager manager = getFragmentManager();
            // The tag check stops a second dialog from being shown while one with the same tag is
            // still in the fragment manager, for example when the event arrives twice.
            if (manager.findFragmentByTag("imn_config_update_failed") == null) {
                builder.setMessageResource(2131887365);
                // The dialog gets one button with the key cancel and is marked cancellable.
                builder.addButton(2131886932, "cancel");
                builder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(manager, "imn_config_update_failed");
            }

        }
    }

    @Override
    @NotNull
    public StateFlow<AttachmentScreen> getStateFlow() {
        // Starts at AttachmentScreen.DEFAULT.
        return uiStateFlow;
    }

    @Override
    @NotNull
    public KClass getViewModelKey() {
        return viewModelClass;
    }
}
