package ui.attachment;

import app.analytics5.AnalyticsScreen;
import app.binding.FrameListBinding;
import app.di.AppInjector;
import app.inlineaction.InlineActionAdapter;

import factories.ViewModelFactoryLambda;

import listeners.ItemClickLambda;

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

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import q0.j_2;
import q0.q_2;

/**
 * Dialog listing actions for one attachment. The chosen action is handed to an ActionListener
 * found among the view models of the hosting screens.
 */
public final class AttachmentActionsSheet extends BaseDialogFragment {

    public final s5.e_2 viewModelKey;
    public final Object listenerProvider;
    public InlineActionAdapter adapter;

    public AttachmentActionsSheet() {
        // Looks the listener up among the view models of the parent fragment, then of the activity.
        r5.a_2 listenerLookup = new r5.a_2() {
            @Override
            public final Object c() {
                j_2 fragment = AttachmentActionsSheet.this;
                j_2 parent = fragment.W1;
                if (parent != null) {
                    BaseFragment parentFragment;
                    if (parent instanceof BaseFragment) {
                        parentFragment = (BaseFragment) parent;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel listener;
                    // Each parent host type is tried in turn. A host that exists but holds no
                    // ActionListener falls through to the next one, and finally to the activity.
                    if (parentFragment == null || (listener = parentFragment.findViewModel(s5.w_2.a(ActionListener.class))) == null) {
                        j_2 dialogCandidate = fragment.W1;
                        BaseDialogFragment parentDialog;
                        if (dialogCandidate instanceof BaseDialogFragment) {
                            parentDialog = (BaseDialogFragment) dialogCandidate;
                        } else {
                            parentDialog = null;
                        }
                        if (parentDialog != null) {
                            listener = parentDialog.findViewModel(s5.w_2.a(ActionListener.class));
                        } else {
                            listener = null;
                        }
                        if (listener == null) {
                            j_2 sheetCandidate = fragment.W1;
                            BaseBottomSheet parentSheet;
                            if (sheetCandidate instanceof BaseBottomSheet) {
                                parentSheet = (BaseBottomSheet) sheetCandidate;
                            } else {
                                parentSheet = null;
                            }
                            if (parentSheet != null) {
                                listener = parentSheet.findViewModel(s5.w_2.a(ActionListener.class));
                            } else {
                                listener = null;
                            }
                        }
                    }
                    if (listener != null) {
                        return listener;
                    }
                }
                // Reached when there is no parent or no parent supplied a listener. Gives null
                // when the activity is not a BaseActivity.
                q_2 activity = fragment.h();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(s5.w_2.a(ActionListener.class));
                }
                return null;
            }
        };
        listenerProvider = c5.g_2.b(c5.h_2.NONE, listenerLookup);
        viewModelKey = s5.w_2.a(AttachmentActionsPresenter.class);
    }

    @Override
    public final S0.a_2 createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131558464, parent, false);
        RecyclerView listView = (RecyclerView) S0.b_2.b(view, 2131362234);
        // The layout must contain the list view. Failing here names the missing ID instead of
        // failing later with a bare null dereference.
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
    public final r5.l_2<P_2, a0_2> createViewModelFactory() {
        return new ViewModelFactoryLambda(7, this);
    }

    @Override
    public final void O(View view, Bundle savedInstanceState) {
        super.O(view, savedInstanceState);
        ItemClickLambda onItemClick = new ItemClickLambda(5, this);
        // The adapter only exists from this point on, once the view is created.
        adapter = new InlineActionAdapter(onItemClick);
        FrameListBinding binding = (FrameListBinding) getBinding();
        InlineActionAdapter listAdapter = adapter;
        RecyclerView listView = binding.listView;
        listView.setAdapter(listAdapter);
        V();
        listView.setLayoutManager(new LinearLayoutManager(1, false));
    }

    @Override
    public final void renderState(ViewState state) {
        AttachmentActionsViewState viewState = (AttachmentActionsViewState) state;
        getBinding();
        v_2 listAdapter = adapter;
        // The adapter is null until the view is set up, so a state delivered earlier is dropped
        // instead of crashing.
        if (listAdapter != null) {
            listAdapter.A(viewState.optionItems);
        }
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        DismissEvent viewEvent = (DismissEvent) event;
        // Dismiss is the only event this sheet handles; any other subclass throws.
        if (!(viewEvent instanceof DismissEvent.Dismiss)) {
            throw new c5.i(0);
        }
        DismissEvent.Dismiss dismiss = (DismissEvent.Dismiss) viewEvent;
        AttachmentActionType actionType = dismiss.actionType;
        // A Dismiss without an action type still closes the sheet but notifies no listener.
        if (actionType != null) {
            ActionListener listener = (ActionListener) ((c5.f_2) listenerProvider).getValue();
            // When no host offered an ActionListener, the sheet simply closes.
            if (listener != null) {
                listener.onAttachmentAction(dismiss.attachmentId, actionType);
            }
        }
        // Closing always runs after the listener call, whether or not one was found.
        c0(false, false);
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return null;
    }

    @Override
    public final s5.e_2 getViewModelKey() {
        return viewModelKey;
    }
}
