/*
 * Shows the messages of one thread as a list screen built on the shared message-list fragment. Its
 * analytics screen is built lazily from the "account_id" argument, and list actions are wrapped in
 * MessagesViewActionBase before being sent. Each rendered MessagesThreadViewState is handled first
 * by the parent class and is then checked for a change of select mode, which switches uiState
 * between DEFAULT and OVERLAY. createBinding2 inflates the layout and requires eight child views,
 * and createBinding exposes that binding through the MessageListView interface, answering null for
 * views this layout lacks.
 */
package app.messages2;

import app.analytics5.AnalyticsScreen;
import app.binding.FragmentMessagesThreadBinding;
import app.db.StatementAction;
import app.di.AppInjector;
import app.messagelist.AbstractMessagesFragment;
import app.messagelist.MessageListAction;
import app.messagelist.MessageListState;
import app.messagelist.MessageListView;
import app.screen.AttachmentScreen;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import ui.base.ViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;
import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

public final class MessagesThreadFolderSelectFragment extends AbstractMessagesFragment {
    /**
     * Holds a kotlin.Lazy of the AnalyticsScreen. With LazyThreadSafetyMode.NONE it takes no lock,
     * so it must only be read from one thread.
     */
    public final Object viewModelLazy5;
    /**
     * Starts at DEFAULT, which matches the initial false of selectionMode, so OVERLAY only appears
     * after the first change of mode.
     */
    public final MutableStateFlow uiState;
    public final kotlin.reflect.KClass viewModelKey;
    /**
     * The last select mode pushed into uiState. renderState compares against it so that the flow
     * is only written when the mode flips.
     */
    public boolean selectionMode;

    public MessagesThreadFolderSelectFragment() {
        super();
        this.uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
        this.viewModelKey = Reflection.getOrCreateKotlinClass(ThreadMessagesViewModel.class);
        // The factory is only wrapped here. Its invoke, which calls requireArguments, runs on
        // first access, because a fragment's arguments are normally attached after its constructor
        // returns.
        ProviderFactory factory = new ProviderFactory(0, this);
        this.viewModelLazy5 = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, factory);
    }

    @Override
    public final boolean isFolderChanged(Long folderId) {
        // Reports no folder change for any id, null included.
        return false;
    }

    @Override
    public final void dispatchAction(MessageListAction action) {
        sendAction(new MessagesViewAction.MessagesViewActionBase(action));
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new StatementAction(2, this);
    }

    /**
     * Example: with selectionMode false, a state whose isSelectModeEnabled is true sets the field
     * to true and uiState to OVERLAY. Further true states change nothing, and the next false state
     * restores DEFAULT. super.renderState runs first, so the shared list rendering happens before
     * uiState moves.
     */
    public final void renderState(MessagesThreadViewState viewState) {
        super.renderState(viewState);
        boolean newMode = viewState.isSelectModeEnabled;
        if (this.selectionMode != newMode) {
            this.selectionMode = newMode;
            this.uiState.setValue(newMode ? AttachmentScreen.OVERLAY : AttachmentScreen.DEFAULT);
        }
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // Returns the same cached instance as getAnalyticsScreen, so both methods share one
        // AnalyticsScreen.
        return getAnalyticsScreen();
    }

    @Override
    public final AnalyticsScreen getAnalyticsScreen() {
        // The first call runs ProviderFactory kind 0 and caches its result. Later calls return
        // that object without reading the arguments again.
        return (AnalyticsScreen) ((kotlin.Lazy) this.viewModelLazy5).getValue();
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.uiState;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelKey;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding2(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters. The returned
        // root is the inflated view itself, which is later cast to ConstraintLayout.
        View rootView = inflater.inflate(2131558484, container, false);
        // id always holds the view currently being looked up. When a lookup fails and the nesting
        // falls through, the thrown message names that view. Example: if the action bar is found
        // but the select-all lookup returns null, id is left at 2131362196.
        int id = 2131361851;

        ActionBarView actionBar = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361851);
        if (actionBar != null) {
            id = 2131362193;
            // This child must exist, but it is only checked and is not kept in the binding.
            if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362193) != null) {
                id = 2131362196;
                AppCompatButton selectAllButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362196);
                if (selectAllButton != null) {
                    id = 2131362199;
                    ConstraintLayout layout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362199);
                    if (layout != null) {
                        id = 2131362201;
                        AppCompatButton filterButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362201);
                        if (filterButton != null) {
                            id = 2131362273;
                            DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362273);
                            if (loadingView != null) {
                                id = 2131362319;
                                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362319);
                                if (recyclerView != null) {
                                    id = 2131362542;
                                    AppCompatButton composeButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362542);
                                    if (composeButton != null) {
                                        // Reached only when all eight lookups have found their
                                        // view.
                                        return new FragmentMessagesThreadBinding((ConstraintLayout) rootView, actionBar, selectAllButton, layout, filterButton, loadingView, recyclerView, composeButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the first missing id goes into the message before the
        // NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final MessageListView createBinding() {
        // The fields are read from getBinding() once, when this object is created. createBinding
        // must therefore only be called once getBinding() returns a FragmentMessagesThreadBinding;
        // otherwise the casts or the field reads fail.
        return new MessageListView() {
            public final ConstraintLayout rootView;
            public final ActionBarView actionBar;
            public final ConstraintLayout rootLayout;
            public final AppCompatButton selectAllButton;
            public final AppCompatButton filterButton;
            public final RecyclerView recyclerView;
            public final AppCompatButton composeButton;
            public final DelayedLoadingView loadingView;

            {
                this.rootView = ((FragmentMessagesThreadBinding) MessagesThreadFolderSelectFragment.this.getBinding()).rootView;
                this.actionBar = ((FragmentMessagesThreadBinding) MessagesThreadFolderSelectFragment.this.getBinding()).actionBar;
                // The binding's contentLayout is what getRootLayout returns, while getHeaderLayout
                // returns the root view.
                this.rootLayout = ((FragmentMessagesThreadBinding) MessagesThreadFolderSelectFragment.this.getBinding()).contentLayout;
                this.selectAllButton = ((FragmentMessagesThreadBinding) MessagesThreadFolderSelectFragment.this.getBinding()).selectAllButton;
                this.filterButton = ((FragmentMessagesThreadBinding) MessagesThreadFolderSelectFragment.this.getBinding()).filterButton;
                this.recyclerView = ((FragmentMessagesThreadBinding) MessagesThreadFolderSelectFragment.this.getBinding()).recyclerView;
                this.composeButton = ((FragmentMessagesThreadBinding) MessagesThreadFolderSelectFragment.this.getBinding()).composeButton;
                this.loadingView = ((FragmentMessagesThreadBinding) MessagesThreadFolderSelectFragment.this.getBinding()).loadingView;
            }

            @Override
            public final ViewGroup getBottomContainer() {
                // This layout has no bottom container, so callers get null here. They also get
                // null for the icon, the title, the filter container and the SelsaTia view.
                return null;
            }

            @Override
            public final ConstraintLayout getHeaderLayout() {
                return this.rootView;
            }

            @Override
            public final AppCompatImageView getIconView() {
                return null;
            }

            @Override
            public final AppCompatTextView getTitleView() {
                return null;
            }

            @Override
            public final ActionBarView getActionBar() {
                return this.actionBar;
            }

            @Override
            public final RecyclerView getRecyclerView() {
                return this.recyclerView;
            }

            @Override
            public final ConstraintLayout getRootLayout() {
                return this.rootLayout;
            }

            @Override
            public final DelayedLoadingView getLoadingView() {
                return this.loadingView;
            }

            @Override
            public final ViewGroup getFilterContainer() {
                return null;
            }

            @Override
            public final AppCompatButton getSelectAllButton() {
                return this.selectAllButton;
            }

            @Override
            public final AppCompatButton getFilterButton() {
                return this.filterButton;
            }

            @Override
            public final AppCompatButton getComposeButton() {
                return this.composeButton;
            }

            @Override
            public final SelsaTiaView getSelsaTiaView() {
                return null;
            }
        };
    }

    @Override
    public final String getResultKey() {
        // Same key as ThreadMessagesViewModel.getResultKey.
        return "messages_thread_folder_select";
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final void renderState(MessageListState state) {
        // Both bridge overloads cast to MessagesThreadViewState, so any other state type throws
        // ClassCastException here.
        this.renderState((MessagesThreadViewState) state);
    }

    @Override
    public final void renderState(ViewState state) {
        this.renderState((MessagesThreadViewState) state);
    }
}
