/*
 * Hosts the message actions settings screen: one RecyclerView shows a settings list and an example
 * list through a single ConcatAdapter, beside an action bar and a delayed loading view. The
 * constructor only declares the three adapters as lazies; onViewCreated restores any saved scroll
 * position and then attaches them to the list. renderState pushes both item lists, and once both
 * submissions have completed, the saved scroll position is reapplied. handleEvent turns each view
 * event into an alert dialog, tagged so a second copy is not shown while one is present, and a
 * back press sends SaveActionsIntent instead of the default back handling.
 */
package app.settings;

import app.alert.AlertDialogFragment;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.AlertSupplier;
import app.auth.RequestBodySupplier;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import bindings.MessageActionsBinding;

import androidx.activity.OnBackPressedCallback;

import app.ui.compat.ViewUtils;

import app.continuations.TextStyler;

import app.di.AppInjector;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.list.EventListAdapter;

import app.ui.messageactions.MessageActionsExampleAdapter;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import app.screen.AttachmentScreen;

import settings2.ParcelExtras;

public final class MessageActionsFragment extends BaseFragment {
    /**
     * Scroll position waiting to be reapplied. It is set in onViewCreated from saved state, read
     * by the two restore tasks after a render, and cleared by them only once a render carries
     * settings items.
     */
    public Parcelable scrollState;

    /**
     * Lazy whose value is read as the EventListAdapter for settings items; its initializer is the
     * AlertSupplier built in the constructor.
     */
    public final Object actionsProvider;
    public final Object messageActionsProvider;
    /**
     * Lazy ConcatAdapter built by ProvidersFactory kind 0. Reading it also forces both adapter
     * lazies above.
     */
    public final Object concatAdapter;
    public final kotlin.reflect.KClass viewModelClass;
    public final AnalyticsScreen analyticsScreen;
    public final MutableStateFlow screenState;

    public MessageActionsFragment() {
        super();

        AlertSupplier actionsSupplier = new AlertSupplier(1, this);
        // NONE skips synchronization, so each of these lazies must not be first read from two
        // threads at once.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        actionsProvider = kotlin.LazyKt.lazy(mode, actionsSupplier);
        messageActionsProvider = kotlin.LazyKt.lazy(mode, new ActionsSourceProvider());
        concatAdapter = kotlin.LazyKt.lazy(mode, new ProvidersFactory(0, this));
        // Key returned by getViewModelKey.
        viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsMessageActionViewModel.class);
        // Analytics screen with no selection, keyed by the two path segments settings and
        // message_actions.
        analyticsScreen = new AnalyticsScreen(SelectionState.None.INSTANCE,
                new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "message_actions"})));
        // Flow returned by getStateFlow. It starts at AttachmentScreen.DEFAULT, and nothing in
        // this class assigns it a new value.
        screenState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, as a fragment's view must be; the fragment attaches
        // the returned root itself.
        View view = inflater.inflate(2131558520, container, false);
        // missingId always holds the id being looked up, in the order action bar, loading view,
        // list. A null lookup therefore makes the exception name the first absent view.
        int missingId = 2131361851;
        ActionBarView actionBar = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361851);
        if (actionBar != null) {
            missingId = 2131362273;
            DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
            if (loadingView != null) {
                missingId = 2131362564;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362564);
                if (recyclerView != null) {
                    // The root is cast to ConstraintLayout, so the layout's root element must be
                    // one.
                    return new MessageActionsBinding((ConstraintLayout) view, recyclerView, loadingView, actionBar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveState(Bundle outState) {
        // A state is written only when the list has a layout manager that returns one. Otherwise
        // no scroll_state key is stored, and onViewCreated later reads null.
        Parcelable scrollState = null;
        RecyclerView.LayoutManager layoutManager = ((MessageActionsBinding) getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            scrollState = layoutManager.onSaveInstanceState();
        }
        if (scrollState != null) {
            outState.putParcelable("scroll_state", scrollState);
        }
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Reads the same scroll_state key that onSaveState writes.
        Bundle mergedSavedState = mergeSavedState(savedInstanceState);
        Parcelable scrollState = null;

        if (mergedSavedState != null) {
            // From API 33 the value is read through ParcelExtras.getScrollState, since the untyped
            // getParcelable is deprecated there; older levels call it directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                scrollState = (Parcelable) ParcelExtras.getScrollState(mergedSavedState);
            } else {
                scrollState = mergedSavedState.getParcelable("scroll_state");
            }
        }

        // Assigned even when null, which drops a position left over from an earlier view.
        this.scrollState = scrollState;

        // Bound to the view lifecycle, so the callback is removed with the view and is not stacked
        // when the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                sendAction(SaveActionsIntent.INSTANCE);
            }
        });

        final MessageActionsBinding binding = (MessageActionsBinding) getBinding();
        ViewUtils.applyNavigationInsets(binding.actionBar);
        ViewUtils.applyImeInsets(binding.recyclerView);
        final RecyclerView recyclerView = binding.recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The first read builds the ConcatAdapter and both child adapters; later views of this
        // fragment reuse the same instances held by the lazies.
        recyclerView.setAdapter((androidx.recyclerview.widget.ConcatAdapter) ((kotlin.Lazy) concatAdapter).getValue());
        binding.actionBar.setNavigationButtonClickListener(new RequestBodySupplier(1, this));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return analyticsScreen;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return viewModelClass;
    }

    @Override
    public final void renderState(ViewState viewState) {
        // A fresh counter per render is shared by the two tasks passed to submitList below.
        // Whichever task runs second sees 2 and restores the scroll. Example: the settings task
        // raises it to 1, then the example task raises it to 2 and restores.
        SettingsMessageActionViewState state = (SettingsMessageActionViewState) viewState;
        MessageActionsBinding binding = (MessageActionsBinding) getBinding();
        kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
        ((EventListAdapter) ((kotlin.Lazy) actionsProvider).getValue()).submitList(state.settingsItems, new ScrollRestoreTask(counter, this, state, binding));
        ((MessageActionsExampleAdapter) ((kotlin.Lazy) messageActionsProvider).getValue()).submitList(state.exampleItems, new ScrollRestoreOnceTask(counter, this, state, binding));
        // The loading view follows loadingShown on every render.
        binding.loadingView.setVisible(state.loadingShown);
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return screenState;
    }

    @Override
    public final void setAppComponent(AppInjector appComponent) {
        appComponent.inject(this);
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Every event sent to this fragment must be a MessageActionsEffect, or this cast throws
        // ClassCastException.
        MessageActionsEffect effect = (MessageActionsEffect) event;
        if (effect instanceof ShowGetErrorDialogEvent) {
            ShowGetErrorDialogEvent showGetErrorDialogEvent = (ShowGetErrorDialogEvent) effect;
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(showGetErrorDialogEvent.alertId);
            // The alert id is both the dialog id and the fragment tag, so the lookup below skips a
            // second dialog with the same id.
            String tag = showGetErrorDialogEvent.alertId;
            FragmentManager manager = getChildFragmentManager();
            if (manager.findFragmentByTag(tag) == null) {
                builder.setMessageResource(2131887347);
                builder.addButton(2131886150, "ok");
                builder.cancellable = true;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                builder.show(manager, tag);
            }
        } else {
            // The update-failure alert uses a fixed tag and a single cancel button.
            if (effect.equals(AccountAttachmentsAction.INSTANCE)) {
                AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("update_actions_failed");
                FragmentManager manager = getChildFragmentManager();
                if (manager.findFragmentByTag("update_actions_failed") == null) {
                    builder.setMessageResource(2131887350);
                    builder.addButton(2131886149, "cancel");
                    builder.cancellable = true;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    builder.show(manager, "update_actions_failed");
                    return;
                }
                return;
            }
            // Any effect other than the three handled here throws, keeping the branches
            // exhaustive.
            if (!effect.equals(TooFewActionsEffect.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("count_validation_failed");
            FragmentManager manager = getChildFragmentManager();
            if (manager.findFragmentByTag("count_validation_failed") == null) {
                // Instead of separate message and button calls, this hands the builder, two string
                // resources, the ok key and its button resource to TextStyler.bindTextRow.
                TextStyler.bindTextRow(builder, 2131887345, 2131887344, "ok", 2131886150
                );
                builder.cancellable = true;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                builder.show(manager, "count_validation_failed");
            }
        }
    }
}
