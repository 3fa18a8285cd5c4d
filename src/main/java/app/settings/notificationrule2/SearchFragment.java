/*
 * Hosts a searchable list screen with an action bar, tabs, a list, an empty view, a loading view
 * and a button. It renders each SenderContactViewState into those views and turns gestures into
 * SearchAction objects sent through sendAction. Events arriving at handleEvent become alert
 * dialogs on the child fragment manager. The scroll position is shared state: onSaveState writes
 * it to the bundle, onViewCreated reads it back into scrollState, and RestoreScrollRunnable
 * applies it after each list commit. That runnable clears it once a non-empty list has been shown.
 * One lazily built adapter is attached in onViewCreated and fed lists in renderState.
 */
package app.settings.notificationrule2;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertDialogFragment;
import app.analytics2.GenericAnalyticsScreenKey;
import app.binding.SenderContactBinding;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.di.AppInjector;
import app.searchfolder.ProviderSupplier;
import app.ui.compat.ButtonMinHeightAdjuster;
import app.ui.compat.ViewUtils;

import androidx.activity.OnBackPressedCallback;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlow;

import app.screen.AttachmentScreen;

import androidx.fragment.app.FragmentManager;

import settings2.ParcelExtras;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.TabLayout;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import actionbar.ActionBarClickListener;

import accounts.ThunkFunction2;

import accounts.ActionFunction;

import androidx.transition.TransitionManager;
import androidx.transition.Transition;
import androidx.transition.AutoTransition;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import lanrovik.LanroVikAdapter;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class SearchFragment extends BaseFragment {
    /**
     * Saved list scroll position still waiting to be applied; null when there is none or once it
     * has been applied to a non-empty list.
     */
    public Parcelable scrollState;
    /**
     * Analytics screen description returned by getRouter, marked Selected and keyed by the path
     * settings, notifications, sender, contact.
     */
    public final AnalyticsScreen stateConfig = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "notifications", "sender", "contact"})));
    /**
     * Exposed through getStateFlow, starting at AttachmentScreen.DEFAULT.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    /**
     * Key handed to BaseFragment through getViewModelKey, naming SenderContactViewModel.
     */
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(SenderContactViewModel.class);
    /**
     * Holds a Lazy whose value onViewCreated and renderState both cast to LanroVikAdapter, so the
     * list view and the submitted lists share one adapter instance. NONE mode puts no lock around
     * its first creation.
     */
    public final Object viewModel = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new ProviderSupplier(1, this));

    @Override // ui.base.BaseFragment
    public final void handleEvent(ViewEvent viewEvent) {
        // Every event routed here must be a SearchEvent; any other ViewEvent fails this cast.
        SearchEvent searchEvent = (SearchEvent) viewEvent;
        if (searchEvent instanceof ShowSetupFailedDialogEvent) {
            ShowSetupFailedDialogEvent showSetupFailedDialogEvent = (ShowSetupFailedDialogEvent) searchEvent;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(showSetupFailedDialogEvent.alertId);
            FragmentManager fragmentManager = getHostFragmentManager();
            // The dialog is tagged with the event's alertId and shown only when no fragment with
            // that tag exists yet, so a repeated event while it is open adds no second copy.
            if (fragmentManager.findFragmentByTag(showSetupFailedDialogEvent.alertId) == null) {
                alertDialogBuilder.setMessageResource(2131887461);
                alertDialogBuilder.addButton(2131886150, "ok");
                // This dialog has one button, whose id is "ok", and is marked cancellable; the
                // update-failed dialog below does not set cancellable.
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(fragmentManager, showSetupFailedDialogEvent.alertId);
                return;
            }
            return;
        }
        // Only the two event types are handled. Any other SearchEvent subclass throws
        // NoWhenBranchMatchedException, so a new event type needs its own branch here.
        if (!(searchEvent instanceof ShowUpdateTelnoNorFailedDialogEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        ShowUpdateTelnoNorFailedDialogEvent showUpdateTelnoNorFailedDialogEvent = (ShowUpdateTelnoNorFailedDialogEvent) searchEvent;
        AlertDialogFragment.AlertDialogBuilder alertDialogBuilder2 = new AlertDialogFragment.AlertDialogBuilder(showUpdateTelnoNorFailedDialogEvent.alertId);
        FragmentManager fragmentManager2 = getHostFragmentManager();
        // Same duplicate guard as above, keyed by this event's alertId.
        if (fragmentManager2.findFragmentByTag(showUpdateTelnoNorFailedDialogEvent.alertId) == null) {
            alertDialogBuilder2.setMessageResource(2131887468);
            // Two buttons stacked vertically: the first carries the cancel id supplied by the
            // event, the second the id "ok".
            alertDialogBuilder2.addButton(2131886932, showUpdateTelnoNorFailedDialogEvent.cancelButtonId);
            alertDialogBuilder2.addButton(2131886934, "ok");
            alertDialogBuilder2.vertical = true;
            alertDialogBuilder2.show(fragmentManager2, showUpdateTelnoNorFailedDialogEvent.alertId);
        }
    }

    @Override // ui.base.BaseFragment
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override // ui.base.BaseFragment
    public final AnalyticsScreen getRouter() {
        return this.stateConfig;
    }

    @Override // ui.base.BaseFragment
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Registered with the view lifecycle owner, so the callback goes away with the view. It
        // handles back presses by sending SaveAction in place of the default back behaviour.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                SearchFragment.this.sendAction(SaveAction.INSTANCE);
            }
        });
        Bundle mergeSavedState = mergeSavedState(bundle);
        if (mergeSavedState != null) {
            // From API 33 the ParcelExtras helper reads the value; older releases read the
            // "scroll_state" key that onSaveState writes, through the untyped getParcelable.
            this.scrollState = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) ParcelExtras.getScrollState(mergeSavedState) : mergeSavedState.getParcelable("scroll_state");
        } else {
            // With no saved state, any position left from an earlier view is dropped.
            this.scrollState = null;
        }
        SenderContactBinding binding = (SenderContactBinding) getBinding();
        ActionBarView actionBarView = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        AppCompatButton appCompatButton = binding.button;
        ViewUtils.setWindowInsetsListener(appCompatButton, new ButtonMinHeightAdjuster(appCompatButton));
        int i = ActionBarView.DEFAULT_FLAGS;
        actionBarView.setSearchMode(3, true, false);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // Reading the Lazy here creates the adapter if renderState has not already done so; both
        // places use the same instance.
        recyclerView.setAdapter((LanroVikAdapter) ((Lazy) this.viewModel).getValue());
        actionBarView.setSearchChangeListener(new ActionFunction(2, this));
        actionBarView.setNavigationButtonClickListener(new ThunkFunction2(3, this));
        appCompatButton.setOnClickListener(new ActionBarClickListener(1, this));
        TabLayout tabLayout = binding.tabLayout;
        // Only a new selection sends FilterTabSelectedAction with the tab's position. Unselect and
        // reselect are ignored, so tapping the current tab sends nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                SearchFragment.this.sendAction(new FilterTabSelectedAction(tab.getPosition()));
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override // ui.base.BaseFragment
    public final void onSaveState(Bundle bundle) {
        Parcelable state;
        RecyclerView.LayoutManager layoutManager = ((SenderContactBinding) getBinding()).recyclerView.getLayoutManager();
        // Nothing is written when there is no layout manager or it returns no state, so the bundle
        // then has no "scroll_state" entry.
        if (layoutManager == null || (state = layoutManager.onSaveInstanceState()) == null) {
            return;
        }
        bundle.putParcelable("scroll_state", state);
    }

    @Override // ui.base.BaseFragment
    public final void renderState(ViewState viewState) {
        SenderContactViewState senderContactViewState = (SenderContactViewState) viewState;
        SenderContactBinding binding = (SenderContactBinding) getBinding();
        SenderContactBinding rootBinding = (SenderContactBinding) getBinding();
        // Animates the layout changes made below. The empty-state scroll view and the button are
        // excluded, so their visibility flips happen without animation.
        Transition defaultTransitionExcluder = new AutoTransition();
        View view = binding.scrollView;
        defaultTransitionExcluder.excludeTarget(view, true);
        AppCompatButton appCompatButton = binding.button;
        defaultTransitionExcluder.excludeTarget(appCompatButton, true);
        // Must come before the view changes below, since the transition records the scene at this
        // call and animates what changes after it.
        TransitionManager.beginDelayedTransition(rootBinding.root, defaultTransitionExcluder);
        Integer buttonText = senderContactViewState.selectAllButtonTextResourceId;
        // The button appears only when the state carries a text resource; otherwise GONE removes
        // it from layout.
        if (buttonText != null) {
            appCompatButton.setText(buttonText.intValue());
            appCompatButton.setVisibility(View.VISIBLE);
        } else {
            appCompatButton.setVisibility(View.GONE);
        }
        ((LanroVikAdapter) ((Lazy) this.viewModel).getValue()).submitList(senderContactViewState.elementList, new RestoreScrollRunnable(this, senderContactViewState, binding));
        binding.loadingView.setVisible(senderContactViewState.isLoadingShown);
        Integer emptyText = senderContactViewState.emptyTextResourceId;
        Integer emptyDrawable = senderContactViewState.emptyDrawableResourceId;
        // The empty view shows only when both the text and the drawable resource ids are present;
        // a null in either hides it.
        if (emptyText == null || emptyDrawable == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            binding.imageView.setImageResource(emptyDrawable.intValue());
            binding.textView.setText(emptyText.intValue());
        }
        // Tabs are enabled on every render, whatever the state holds.
        binding.tabLayout.setEnabled(true);
    }

    @Override // ui.base.BaseFragment
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override // ui.base.BaseFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558530, viewGroup, false);
        // id tracks which child is being looked up, so the exception below names the first
        // required view whose lookup failed.
        int id = 2131361851;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(inflate, 2131361851);
        if (actionBarView != null) {
            id = 2131362018;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362018);
            if (recyclerView != null) {
                id = 2131362108;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362108);
                if (appCompatImageView != null) {
                    id = 2131362109;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, 2131362109);
                    if (scrollView != null) {
                        id = 2131362110;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362110);
                        if (appCompatTextView != null) {
                            id = 2131362273;
                            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(inflate, 2131362273);
                            if (delayedLoadingView != null) {
                                id = 2131362542;
                                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131362542);
                                if (appCompatButton != null) {
                                    id = 2131362635;
                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131362635);
                                    if (tabLayout != null) {
                                        return new SenderContactBinding((ConstraintLayout) inflate, actionBarView, recyclerView, appCompatImageView, scrollView, appCompatTextView, delayedLoadingView, appCompatButton, tabLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child lookup returns null; the message gives that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * The manager the alerts go to: this fragment's children, so that AlertDialogFragment finds
     * this fragment's view model as their callback.
     */
    public final FragmentManager getHostFragmentManager() {
        return getChildFragmentManager();
    }
}
