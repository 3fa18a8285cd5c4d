/*
 * Holds a context menu's id, title and items, and turns an item click into two events for
 * ContextMenuFragment.
 */
package contextmenu;

import androidx.lifecycle.SavedStateHandle;

import app.format2.FormattedText;
import app.format2.PendingLiveData;

import java.util.ArrayList;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

public final class ContextMenuViewModel extends BaseViewModel {
    public final String menuId;

    public ContextMenuViewModel(SavedStateHandle handle, String menuId, FormattedText title, ArrayList itemList) {
        super(handle);
        this.menuId = menuId;
        // The whole state is posted once at construction; this class posts no other state, so the
        // title and list it shows stay fixed.
        stateLiveData.postValue(new ContextMenuViewState(title, itemList));
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        ContextMenuAction action = (ContextMenuAction) uiEvent;
        // Only ItemClicked is handled; any other action throws NoWhenBranchMatchedException.
        if (!(action instanceof ContextMenuAction.ItemClicked)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        ContextMenuAction.ItemClicked itemClicked = (ContextMenuAction.ItemClicked) action;
        String menuId = this.menuId;
        String itemId = itemClicked.itemId;
        ContextMenuEvent.NotifyItemClicked notifyItemClicked = new ContextMenuEvent.NotifyItemClicked(menuId, itemId);
        PendingLiveData<ContextMenuEvent> events = this.eventLiveData;
        // The click notice goes out before Close, so the fragment passes on the ids and then
        // dismisses; for menu "m" and item "x" it posts NotifyItemClicked(m, x) and then Close.
        events.post(notifyItemClicked);
        events.post(ContextMenuEvent.Close.INSTANCE);
    }

    public interface Factory extends ViewModelFactory<ContextMenuViewModel> {
        ContextMenuViewModel create(SavedStateHandle handle, String menuId, FormattedText title, ArrayList itemList);
    }
}
