/*
 * Shows the attachment files of one category as a vertical, selectable list with an action bar, a
 * delayed loading view, a switching title and a select-all button. createBinding inflates and
 * checks the layout, and onViewCreated attaches listeners that turn taps, menu picks and scrolling
 * into actions for the view model. renderState draws each AttachmentCategoryState, and handleEvent
 * reacts to FileListEvent values by showing the delete dialog or a message. Paging is driven by
 * InfiniteScrollListener, which reads and sets this fragment's loadRequested flag.
 */
package app.filelist;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import actionbar.ActionBarState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.alert.AlertDialogFragment;
import app.analytics5.AnalyticsScreen;
import app.attachment.ui.AttachmentAdapter;
import app.avatar.LazyAvatarProvider;
import app.avatar.LazyErrorProvider;
import app.avatar.MappingFunction;
import app.binding.ScrollBarHolder;
import app.concurrent.DispatcherSet;
import app.continuations.MailChangeHandler;
import app.database.ThreadMessagesBinder;
import app.di.AppInjector;
import app.filetype.ContextType;
import app.format2.FormattedText;
import app.message.read.ArgFunction;
import app.messagelist.IndexedClickListener;
import app.screen.AttachmentScreen;
import app.ui.compat.ActionBarStyler;
import app.ui.compat.ButtonMinHeightAdjuster;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.ViewUtils;
import app.viewpool.ViewPool;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.List;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;
import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class FileListFragment extends BaseFragment {
    /**
     * Holds a Kotlin Lazy created in NONE mode, which is unsynchronized. getRouter casts its value
     * to AnalyticsScreen, so it should first be touched from the main thread.
     */
    public final Object presenterLazy;
    /**
     * Returned as a read-only StateFlow by getStateFlow.
     */
    public final MutableStateFlow uiState;
    /**
     * Null until onViewCreated runs. renderState skips submitting the list while it is null.
     */
    public AttachmentAdapter adapter;
    /**
     * InfiniteScrollListener sets this to true before dispatching ScrolledToLastPosition. While it
     * stays true, later scroll callbacks dispatch nothing.
     */
    public boolean loadRequested;
    /**
     * Must be non-null by the time onViewCreated runs, because its computeExecutor is read there
     * to build the view pool.
     */
    public DispatcherSet paramsHolder;
    /**
     * Returned by getViewModelKey to identify which view model class this screen uses.
     */
    public final kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(FileListViewModel.class);

    /**
     * The presenter is built lazily on the first getRouter call. The UI state starts from
     * AttachmentScreen.DEFAULT.
     */
    public FileListFragment() {
        LazyErrorProvider lazyErrorProvider = new LazyErrorProvider(3, this);
        presenterLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, lazyErrorProvider);
        uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ActionBarView actionBarView = ((ScrollBarHolder) getBinding()).actionBar;
        // Pads the action bar for the navigation insets before the listeners that forward
        // navigation and popup-menu clicks are attached.
        ViewUtils.applyNavigationInsets(actionBarView);
        actionBarView.setNavigationButtonClickListener(new LazyAvatarProvider(4, this));
        actionBarView.setPopupMenuItemClickedListener(new ThreadMessagesBinder(2, this));
        ScrollBarHolder scrollBarHolder = (ScrollBarHolder) getBinding();
        // Throws IllegalStateException if the fragment is not attached to a context.
        requireContext();
        // Orientation 1 is vertical and the layout is not reversed. The same manager is passed to
        // InfiniteScrollListener to find the last visible position.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = scrollBarHolder.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        ContextType contextType = ContextType.MESSAGE_ATTACHMENT;
        DispatcherSet dispatcherSet = paramsHolder;
        // Builds the view pool used by the adapter for message-attachment rows, running on the
        // injected compute executor and sized by an integer resource.
        ViewPool viewPool = PresenterDispatch.obtainViewHolder(this, contextType, (dispatcherSet == null ? null : dispatcherSet).computeExecutor, getResources().getInteger(2131427330), ((ScrollBarHolder) getBinding()).recyclerView, 2131558546);
        MailChangeHandler mailChangeHandler = new MailChangeHandler(5, this);
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(viewPool, mailChangeHandler);
        // Kept in a field so renderState can submit new lists and InfiniteScrollListener can read
        // the item count.
        this.adapter = attachmentAdapter;
        recyclerView.setAdapter(attachmentAdapter);
        // Reports scrolling near the end of the list, which is what drives paging.
        recyclerView.addOnScrollListener(new InfiniteScrollListener(linearLayoutManager, attachmentAdapter, this));
        AppCompatButton appCompatButton = ((ScrollBarHolder) getBinding()).selectAllButton;
        // Adjusts the select-all button's minimum height from window insets. Its clicks are
        // forwarded through IndexedClickListener.
        ViewUtils.setWindowInsetsListener(appCompatButton, new ButtonMinHeightAdjuster(appCompatButton));
        appCompatButton.setOnClickListener(new IndexedClickListener(this, 1));
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new ArgFunction(3, this);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the layout without attaching it to the parent, then looks up each required
        // child in turn.
        View inflate = layoutInflater.inflate(2131558497, viewGroup, false);
        // i always holds the id currently being checked, so when a lookup fails the exception
        // below names exactly the missing view.
        int i = 2131361851;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361851);
        if (actionBarView != null) {
            i = 2131362193;
            // This child is only checked for presence and is not stored in ScrollBarHolder.
            if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362193) != null) {
                i = 2131362199;
                ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362199);
                if (constraintLayout != null) {
                    i = 2131362202;
                    TextSwitcherView textSwitcherView = (TextSwitcherView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362202);
                    if (textSwitcherView != null) {
                        i = 2131362273;
                        DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362273);
                        if (delayedLoadingView != null) {
                            i = 2131362489;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362489);
                            if (recyclerView != null) {
                                i = 2131362542;
                                AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362542);
                                if (appCompatButton != null) {
                                    return new ScrollBarHolder((ConstraintLayout) inflate, actionBarView, textSwitcherView, delayedLoadingView, recyclerView, appCompatButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // Reached when any required child is absent. Its message includes the resource name of the
        // id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // The first call builds the value through the lazy initializer, and later calls return
        // that same object.
        return (AnalyticsScreen) ((kotlin.Lazy) this.presenterLazy).getValue();
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.uiState;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(
            ViewEvent event) {
        // Only FileListEvent values are expected here; any other ViewEvent fails this cast.
        FileListEvent fileListEvent = (FileListEvent) event;
        if (fileListEvent instanceof FileListEvent.ShowDeleteConfirmation) {
            FileListEvent.ShowDeleteConfirmation showDeleteConfirmation = (FileListEvent.ShowDeleteConfirmation) fileListEvent;
            AlertDialogFragment.AlertDialogBuilder alertDialogFragmentAlertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(showDeleteConfirmation.alertId);
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            // If a fragment with this tag already exists, the event is dropped, so repeated delete
            // requests show a single dialog.
            if (fragmentManager.findFragmentByTag("delete_confirmation") == null) {
                alertDialogFragmentAlertDialogBuilder.setTitleResource(2131887568);
                alertDialogFragmentAlertDialogBuilder.setMessageResource(2131887567);
                // The button id comes from the event and must match what
                // FileListViewModel.onAlertDismissed checks for. The cancel button uses the plain
                // id cancel, which the view model ignores.
                alertDialogFragmentAlertDialogBuilder.addButton(2131887566, showDeleteConfirmation.deleteButtonId);
                alertDialogFragmentAlertDialogBuilder.addButton(2131886149, "cancel");
                alertDialogFragmentAlertDialogBuilder.vertical = true;
                alertDialogFragmentAlertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                // The tag used here is the one looked up above, which is what makes the duplicate
                // check work.
                alertDialogFragmentAlertDialogBuilder.show(fragmentManager, "delete_confirmation");
                return;
            }
            return;
        }
        if (fileListEvent.equals(FileListEvent.ShowDeleteSuccess.INSTANCE)) {
            // Both outcomes show a message built from a string resource through dispatchCommand.
            PresenterDispatch.dispatchCommand(this, null, new FormattedText.ResourceIdText(2131887569), 12);
        } else {
            if (!fileListEvent.equals(FileListEvent.ShowGeneralError.INSTANCE)) {
                // Reached only if a new FileListEvent subtype is added without a branch here.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            PresenterDispatch.dispatchCommand(this, null, new FormattedText.ResourceIdText(2131886298), 12);
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        AttachmentCategoryState attachmentCategoryState = (AttachmentCategoryState) viewState;
        ScrollBarHolder scrollBarHolder = (ScrollBarHolder) getBinding();
        ActionBarState actionBarState = attachmentCategoryState.actionBarMode;
        List listB;
        // Only the select-mode action bar gets the extra item. Every other mode gets EmptyList.INSTANCE.
        if (actionBarState instanceof ActionBarState.SelectState) {
            java.util.List listBuilder = kotlin.collections.CollectionsKt.createListBuilder();
            listBuilder.add(new MappingFunction(2));
            listB = kotlin.collections.CollectionsKt.build(listBuilder);
        } else {
            listB = EmptyList.INSTANCE;
        }
        ActionBarStyler.applyState(scrollBarHolder.actionBar, actionBarState, listB);
        // Shows or hides the loading view from the state flag. The view model raises this flag at
        // start-up and while a delete runs.
        scrollBarHolder.loadingView.setVisible(attachmentCategoryState.isLoadingShown);
        ListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            // Hands the row list to the ListAdapter, which diffs it against the list it already
            // shows.
            listAdapter.submitList(attachmentCategoryState.attachmentList);
        }
        String strN = getString(attachmentCategoryState.headerStringResId);
        TextSwitcherView textSwitcherView = scrollBarHolder.titleSwitcher;
        // The header text is resolved from the state's string resource and swapped in through the
        // text switcher.
        TextSwitcherView.switchText(textSwitcherView, strN);
        // The select-all label is either the select-all or the clear-all string, as chosen by the
        // view model.
        scrollBarHolder.selectAllButton.setText(attachmentCategoryState.selectAllStringResId);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        // Lets the injector fill this fragment's dependencies, including paramsHolder.
        appInjector.inject(this);
    }
}
