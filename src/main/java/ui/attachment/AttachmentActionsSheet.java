/*
 * Shows an attachment's inline actions as a list inside a dialog fragment and reports the chosen
 * one to an ActionListener view model. The presenter publishes the items, and renderState hands
 * them to the adapter created in onViewCreated. A click flows through the presenter and comes back
 * as a DismissEvent to handleEvent. There the listener gets the attachment id and action type
 * before the sheet closes itself; it is looked up lazily on first use, among the view models of
 * the parent fragment, parent dialog or parent sheet and then the activity.
 */
package ui.attachment;

import app.analytics5.AnalyticsScreen;
import app.binding.FrameListBinding;
import app.di.AppInjector;
import app.inlineaction.InlineActionAdapter;

import app.database.StatementAction2;

import app.message.db.DispatchFunction;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class AttachmentActionsSheet extends BaseDialogFragment {

    /**
     * KClass of AttachmentActionsPresenter, handed to the base class through getViewModelKey to
     * pick which view model backs this sheet.
     */
    public final kotlin.reflect.KClass viewModelKey;
    /**
     * Kotlin Lazy over the listener lookup; with mode NONE it has no locking, and it keeps its
     * first result, null included, for the sheet's lifetime.
     */
    public final Object listenerProvider;
    /**
     * Null until onViewCreated runs; renderState skips submission while it is null.
     */
    public InlineActionAdapter adapter;

    public AttachmentActionsSheet() {
        // Looks the listener up among the view models of the parent fragment, then of the activity.
        kotlin.jvm.functions.Function0 listenerLookup = new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = AttachmentActionsSheet.this;
                Fragment parent = fragment.getParentFragment();
                // With no parent fragment the search goes straight to the activity.
                if (parent != null) {
                    BaseFragment parentFragment;
                    if (parent instanceof BaseFragment) {
                        parentFragment = (BaseFragment) parent;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel listener;
                    // Each parent type is tried in turn, and a later check runs only when the
                    // earlier one found nothing; a parent that matches none of them leaves
                    // listener null and falls through to the activity.
                    if (parentFragment == null || (listener = parentFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionListener.class))) == null) {
                        Fragment dialogCandidate = fragment.getParentFragment();
                        BaseDialogFragment parentDialog;
                        if (dialogCandidate instanceof BaseDialogFragment) {
                            parentDialog = (BaseDialogFragment) dialogCandidate;
                        } else {
                            parentDialog = null;
                        }
                        if (parentDialog != null) {
                            listener = parentDialog.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionListener.class));
                        } else {
                            listener = null;
                        }
                        if (listener == null) {
                            Fragment sheetCandidate = fragment.getParentFragment();
                            BaseBottomSheet parentSheet;
                            if (sheetCandidate instanceof BaseBottomSheet) {
                                parentSheet = (BaseBottomSheet) sheetCandidate;
                            } else {
                                parentSheet = null;
                            }
                            if (parentSheet != null) {
                                listener = parentSheet.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionListener.class));
                            } else {
                                listener = null;
                            }
                        }
                    }
                    if (listener != null) {
                        return listener;
                    }
                }
                FragmentActivity activity = fragment.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionListener.class));
                }
                return null;
            }
        };
        // The lookup runs at the first getValue call in handleEvent rather than here, where the
        // fragment is not yet attached to a parent or activity.
        listenerProvider = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, listenerLookup);
        viewModelKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AttachmentActionsPresenter.class);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to parent; the returned binding wraps the root FrameLayout
        // and its RecyclerView.
        View view = inflater.inflate(2131558464, parent, false);
        RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362234);
        // A layout without the list view fails here, with the resource name in the message,
        // instead of later with a bare null.
        if (listView == null) {
            String resourceName = view.getResources().getResourceName(2131362234);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FrameListBinding((FrameLayout) view, listView);
    }

    @Override
    public final void setAppComponent(AppInjector injector) {
        injector.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // Supplies the function that builds the view model from a SavedStateHandle.
        return new StatementAction2(7, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here, after super.onViewCreated, and given a click handler bound
        // to this sheet.
        DispatchFunction onItemClick = new DispatchFunction(5, this);
        adapter = new InlineActionAdapter(onItemClick);
        FrameListBinding binding = (FrameListBinding) getBinding();
        InlineActionAdapter listAdapter = adapter;
        RecyclerView listView = binding.listView;
        listView.setAdapter(listAdapter);
        requireContext();
        listView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
    }

    @Override
    public final void renderState(ViewState state) {
        AttachmentActionsViewState viewState = (AttachmentActionsViewState) state;
        getBinding();
        ListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            // submitList replaces the adapter's rows with the presenter's option items, diffing
            // against the previous list.
            listAdapter.submitList(viewState.optionItems);
        }
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        DismissEvent viewEvent = (DismissEvent) event;
        if (!(viewEvent instanceof DismissEvent.Dismiss)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        DismissEvent.Dismiss dismiss = (DismissEvent.Dismiss) viewEvent;
        AttachmentActionType actionType = dismiss.actionType;
        // A Dismiss without an action type, or a missing listener, still closes the sheet but
        // notifies nobody.
        if (actionType != null) {
            // The found view model is cast to ActionListener here; the lookup only asked for that
            // class.
            ActionListener listener = (ActionListener) ((kotlin.Lazy) listenerProvider).getValue();
            if (listener != null) {
                listener.onAttachmentAction(dismiss.attachmentId, actionType);
            }
        }
        dismiss();
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // Returns null, so this sheet names no analytics screen.
        return null;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return viewModelKey;
    }
}
