/*
 * Folder manager screen that builds its view binding, shows the folder list in a RecyclerView with
 * drag reordering, and reacts to events and state from its view model. onViewCreated wires the
 * adapter and an ItemTouchHelper whose FolderDragCallback reaches back to this fragment for the
 * adapter, draggedHolder and sendAction. handleEvent turns each FolderListEvent into a popup menu,
 * a drag cancel, a dialog or a dialog dismissal. renderState pushes the element list and the
 * loading flag into the views. The view model class key, the analytics screen and the state flow
 * are fixed at construction and handed out through the overridden getters.
 */
package app.folders.events;

import app.binding.FolderListBinding;

import app.alert.AlertDialogFragment;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.attachments3.ClickDispatcher;

import app.di.AppInjector;

import app.dialog.event.DeferredProvider;

import app.factory3.AdapterProvider;
import app.factory3.TelnoNorFactory;

import app.folder.FolderNameDialogFragment;
import app.folder.FolderNameEvent;

import app.format2.FormattedText;

import app.screen.AttachmentScreen;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import app.ui.compat.ViewUtils;

import app.ui.list.ContentAdapter;

import ui.popup.ActionPopupMode;
import ui.popup.MenuAlignment;
import ui.popup.MenuDirection;
import ui.popup.MenuGravity;

import popup.PopupMenu;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class FolderListFragment extends BaseFragment {

    /**
     * Read only through getAdapter(), which casts it to kotlin.Lazy and takes getValue().
     */
    public final Object adapterLazy$delegate;
    /**
     * Holds the MoreOptionsViewModel class, not an instance; getViewModelKey returns it.
     */
    public final kotlin.reflect.KClass viewModel;
    /**
     * Analytics screen keyed by the single name folder_manager, marked as Selected, and returned
     * by getRouter.
     */
    public final AnalyticsScreen scopeProvider;
    /**
     * Starts at AttachmentScreen.DEFAULT and is exposed read-only through getStateFlow.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    /**
     * Anchor for the next more-options popup. handleEvent shows a popup only while this is
     * non-null and clears it after each show, so one anchor serves one popup.
     */
    public View anchorView;
    /**
     * Last popup created. It is checked so that a second popup is not opened while this one is
     * still shown, and it is dismissed on HidePopupEvent. It is not reset after dismissal.
     */
    public PopupMenu popup;
    /**
     * Holder of the row being dragged, read by the CancelDragEvent branch;
     * FolderDragCallback.clearView sets it back to null when a drag ends.
     */
    public RecyclerView.ViewHolder draggedHolder;
    /**
     * Assigned in onViewCreated. The CancelDragEvent branch dereferences it without a null check,
     * so those events must arrive after the view is created.
     */
    public androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;

    public FolderListFragment() {
        AdapterProvider adapterProvider = new AdapterProvider(2, this);
        // LazyThreadSafetyMode.NONE does no locking, so the adapter must first be read from a
        // single thread; AdapterProvider builds the adapter on that first read.
        this.adapterLazy$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, adapterProvider);
        this.viewModel = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MoreOptionsViewModel.class);
        this.scopeProvider = new AnalyticsScreen(SelectionState.Selected.INSTANCE, new GenericAnalyticsScreenKey(Collections.singletonList("folder_manager")));
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void onDestroyView() {
        // Drops the anchor, which belongs to the view hierarchy being destroyed, before the base
        // class tears the view down.
        this.anchorView = null;
        super.onDestroyView();
    }

    public final ContentAdapter getAdapter() {
        // The first call creates the adapter. Later calls return the same instance, which lives
        // with the fragment and so survives view recreation.
        return (ContentAdapter) ((kotlin.Lazy) this.adapterLazy$delegate).getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FolderListBinding binding = (FolderListBinding) getBinding();
        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        ViewUtils.applyImeInsets(binding.root);
        this.requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        // The layout manager and the adapter are set before the ItemTouchHelper is attached to the
        // same RecyclerView.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.getAdapter());
        // The holder wraps this fragment so the drag callback can read its adapter and
        // draggedHolder and send actions through it.
        ViewModelHolder holder = new ViewModelHolder(this);
        FolderDragCallback callback = new FolderDragCallback(holder);
        androidx.recyclerview.widget.ItemTouchHelper helper = new androidx.recyclerview.widget.ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        // Kept for the CancelDragEvent branch of handleEvent.
        this.itemTouchHelper = helper;
        actionBar.setNavigationButtonClickListener(new DeferredProvider(5, this));
        ClickDispatcher clickListener = new ClickDispatcher(this, 1);
        binding.button.setOnClickListener(clickListener);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching, then checks each required child in turn. id always holds the
        // ID of the child being looked up, so when one is missing, control falls through to the
        // throw with that child's ID.
        View inflate = inflater.inflate(2131558510, parent, false);
        int id = 2131361851;
        ActionBarView actionBar = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361851);
        if (actionBar != null) {
            id = 2131361884;
            AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361884);
            if (button != null) {
                id = 2131362107;
                // The two text views and the image view are only checked for presence; they are
                // not passed into the binding.
                if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362107) != null) {
                    id = 2131362108;
                    if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362108) != null) {
                        id = 2131362111;
                        if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362111) != null) {
                            id = 2131362112;
                            ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362112);
                            if (scrollView != null) {
                                id = 2131362173;
                                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362173);
                                if (recyclerView != null) {
                                    id = 2131362273;
                                    DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362273);
                                    if (loadingView != null) {
                                        return new FolderListBinding((ConstraintLayout) inflate, actionBar, button, scrollView, recyclerView, loadingView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the action bar is found but the button is not, id still holds the button's
        // ID and the message names that resource.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.scopeProvider;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModel;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Any event that is not a FolderListEvent fails this cast with a ClassCastException.
        FolderListEvent folderListEvent = (FolderListEvent) event;
        boolean isShowPopup = folderListEvent instanceof ShowMoreOptionsPopupMenuEvent;
        ViewGroup viewGroup = null;
        androidx.fragment.app.DialogFragment shown = null;
        if (isShowPopup) {
            ShowMoreOptionsPopupMenuEvent showEvent = (ShowMoreOptionsPopupMenuEvent) folderListEvent;
            PopupMenu currentPopup = this.popup;
            // A popup is built only when none is showing and an anchor is set. Otherwise the
            // branch falls through and the event is dropped.
            if (currentPopup == null || !currentPopup.shown) {
                View view = this.anchorView;
                if (view != null) {
                    Context context = this.requireContext();
                    LifecycleOwner host = this.getViewLifecycleOwner();
                    androidx.lifecycle.LifecycleRegistry lifecycle = (androidx.lifecycle.LifecycleRegistry) host.getLifecycle();
                    long folderId = showEvent.folderId;
                    // The menu action is bound to this fragment and to the event's folderId.
                    FolderOptionMenuAction menuAction = new FolderOptionMenuAction(this, folderId);
                    TelnoNorFactory dismissListener = new TelnoNorFactory(5, this);
                    // The popup receives the view lifecycle's registry, not the fragment's own
                    // lifecycle.
                    PopupMenu menu = new PopupMenu(context, lifecycle, menuAction, dismissListener);
                    MenuGravity gravity = MenuGravity.TOP_TO_TOP;
                    MenuAlignment alignment = MenuAlignment.WRAP_CONTENT;
                    MenuDirection direction = MenuDirection.FROM_START;
                    ActionPopupMode mode = new ActionPopupMode(gravity, alignment, direction);
                    menu.setItems(showEvent.menuItems);
                    menu.show(view, mode);
                    this.anchorView = null;
                    this.popup = menu;
                    return;
                }
            }
        } else if (folderListEvent.equals(HidePopupEvent.INSTANCE)) {
            PopupMenu currentPopup = this.popup;
            if (currentPopup != null) {
                // Only dismisses: this.popup keeps the instance, and the next show request relies
                // on its shown flag.
                currentPopup.dismiss();
                return;
            }
        } else if (folderListEvent instanceof CancelDragEvent) {
            CancelDragEvent cancelEvent = (CancelDragEvent) folderListEvent;
            RecyclerView.ViewHolder holder = this.draggedHolder;
            if (holder != null) {
                View view = holder.itemView;
                if (view != null) {
                    androidx.recyclerview.widget.ItemTouchHelper helper = this.itemTouchHelper;
                    // Tells the helper that the dragged view has left the window, which makes
                    // ItemTouchHelper end the drag when that view is the selected one.
                    helper.onChildViewDetachedFromWindow(view);
                    // When the dragged item is gone from the data, its view is also removed from
                    // its parent so it is not left on screen. A view whose parent is not a
                    // ViewGroup is kept.
                    if (cancelEvent.draggedItemRemoved) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof ViewGroup) {
                            viewGroup = (ViewGroup) parent;
                        }
                        if (viewGroup != null) {
                            viewGroup.removeView(view);
                            return;
                        }
                    }
                }
            }
        } else if (folderListEvent instanceof ShowConfirmDeleteFolderDialogEvent) {
            ShowConfirmDeleteFolderDialogEvent deleteEvent = (ShowConfirmDeleteFolderDialogEvent) folderListEvent;
            String alertId = deleteEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            // Each dialog branch shows its dialog only when no fragment is already registered
            // under its tag, so a repeated event while the dialog is up does not stack a second
            // copy.
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                // The title takes the folder name, and the message takes the message count, as
                // format arguments of string resources.
                String title = getString(2131887161, deleteEvent.folderName);
                alertDialogBuilder.title = new FormattedText.PlainText(title);
                alertDialogBuilder.setMessage(getString(2131887160, deleteEvent.messageCount));
                // Buttons are laid out vertically. Each button gets its id from the event, and the
                // event's data bundle is set as the callback bundle.
                alertDialogBuilder.vertical = true;
                alertDialogBuilder.addButton(2131887159, deleteEvent.buttonTrashId);
                alertDialogBuilder.addButton(2131887158, deleteEvent.buttonInboxId);
                alertDialogBuilder.addButton(2131887163, deleteEvent.buttonCancelId);
                alertDialogBuilder.callbackBundle = deleteEvent.data;
                alertDialogBuilder.show(fragmentManager, alertId);
                return;
            }
        } else if (folderListEvent.equals(AddFolderEvent.INSTANCE)) {
            if (getChildFragmentManager().findFragmentByTag("folder_add") == null) {
                FolderNameEvent.CreateEvent createEvent = FolderNameEvent.CreateEvent.INSTANCE;
                FolderNameDialogFragment dialogFragment = new FolderNameDialogFragment();
                // The type argument carries CreateEvent here, and RenameEvent with the folder's id
                // and name in the edit branch. Separate tags let the two dialogs be checked
                // independently.
                dialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("type", createEvent)));
                dialogFragment.show(getChildFragmentManager(), "folder_add");
                return;
            }
        } else if (folderListEvent instanceof ShowFolderEditDialogEvent) {
            ShowFolderEditDialogEvent editEvent = (ShowFolderEditDialogEvent) folderListEvent;
            if (getChildFragmentManager().findFragmentByTag("folder_edit") == null) {
                long folderId = editEvent.folderId;
                String folderName = editEvent.folderName;
                FolderNameEvent.RenameEvent renameEvent = new FolderNameEvent.RenameEvent(folderId, folderName);
                FolderNameDialogFragment dialogFragment = new FolderNameDialogFragment();
                dialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("type", renameEvent)));
                dialogFragment.show(getChildFragmentManager(), "folder_edit");
                return;
            }
        } else if (folderListEvent instanceof ShowFolderListGetErrorDialogEvent) {
            String alertId = ((ShowFolderListGetErrorDialogEvent) folderListEvent).alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                alertDialogBuilder.setMessageResource(2131887168);
                // The only button uses alertId as its id, the same value as the dialog's tag.
                alertDialogBuilder.addButton(2131886150, alertId);
                // This dialog and the fixed-tag error dialogs below are cancellable and differ
                // only in tag, message and button.
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(fragmentManager, alertId);
                return;
            }
        } else if (folderListEvent.equals(SetPositionErrorEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("set_position_error");
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("set_position_error") == null) {
                alertDialogBuilder.setMessageResource(2131887172);
                alertDialogBuilder.addButton(2131887163, "cancel");
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(fragmentManager, "set_position_error");
                return;
            }
        } else if (folderListEvent.equals(MaxCountErrorEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("max_count_error");
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("max_count_error") == null) {
                alertDialogBuilder.setMessageResource(2131887167);
                alertDialogBuilder.addButton(2131886150, "ok");
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(fragmentManager, "max_count_error");
                return;
            }
        } else if (folderListEvent.equals(DeleteErrorEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("delete_error");
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("delete_error") == null) {
                alertDialogBuilder.setMessageResource(2131887162);
                alertDialogBuilder.addButton(2131887163, "cancel");
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(fragmentManager, "delete_error");
                return;
            }
        } else if (folderListEvent.equals(FolderRemovedErrorEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("folder_removed_in_other_session");
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("folder_removed_in_other_session") == null) {
                alertDialogBuilder.setMessageResource(2131887174);
                alertDialogBuilder.addButton(2131886150, "ok");
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(fragmentManager, "folder_removed_in_other_session");
                return;
            }
        } else {
            // Every known event type either returns or falls through above. Anything else that is
            // not a CloseDialogEvent throws.
            if (!(folderListEvent instanceof CloseDialogEvent)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            CloseDialogEvent closeEvent = (CloseDialogEvent) folderListEvent;
            // Acts only when the fragment under alertId is an androidx.fragment.app.DialogFragment. A missing or different
            // fragment is ignored.
            androidx.fragment.app.Fragment fragment = getChildFragmentManager().findFragmentByTag(closeEvent.alertId);
            if (fragment instanceof androidx.fragment.app.DialogFragment) {
                shown = (androidx.fragment.app.DialogFragment) fragment;
            }
            if (shown != null) {
                shown.dismiss();
            }
        }
    }

    /**
     * Passes the element list to the adapter and shows the empty view only for an empty list. The
     * loading view follows isLoadingShown.
     */
    @Override
    public final void renderState(ViewState uiState) {
        SettingsFolderViewState viewState = (SettingsFolderViewState) uiState;
        androidx.recyclerview.widget.ListAdapter adapter = this.getAdapter();
        List<SettingsFolderViewState.SettingsFolderElement> elements = viewState.elements;
        // submitList diffs asynchronously, so the adapter's contents may lag behind; the empty
        // check uses elements itself.
        adapter.submitList(elements);
        FolderListBinding binding = (FolderListBinding) getBinding();
        boolean empty = elements.isEmpty();
        View emptyView = binding.emptyView;
        if (empty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        ((FolderListBinding) getBinding()).loadingView.setVisible(viewState.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector component) {
        // Lets the injector fill this fragment's injected members.
        component.inject(this);
    }
}
