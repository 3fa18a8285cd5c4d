/*
 * Builds a ContextMenuViewModel from a saved-state handle, a menu id, a title and an item list,
 * passing all four straight to its constructor.
 */
package contextmenu;

import androidx.lifecycle.SavedStateHandle;

import app.format2.FormattedText;

import java.util.ArrayList;

public final class ContextMenuViewModelFactory implements ContextMenuViewModel.Factory {
    @Override
    public final ContextMenuViewModel create(SavedStateHandle handle, String menuId, FormattedText title, ArrayList itemList) {
        return new ContextMenuViewModel(handle, menuId, title, itemList);
    }
}
