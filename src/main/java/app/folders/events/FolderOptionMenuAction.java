/*
 * Adapts a menu callback. When invoked with the chosen option item, it wraps that item's id and
 * the stored folder id in a FolderOptionClickedAction, sends it to the held FolderListFragment,
 * then returns Unit. An argument that is not an OptionItem fails the cast.
 */
package app.folders.events;

import app.ui.options.OptionItem;

public final class FolderOptionMenuAction implements kotlin.jvm.functions.Function1 {

    public final FolderListFragment viewModel;
    public final long folderId;

    public FolderOptionMenuAction(FolderListFragment viewModel, long folderId) {
        this.viewModel = viewModel;
        this.folderId = folderId;
    }

    @Override
    public final Object invoke(Object p1) {
        OptionItem option = (OptionItem) p1;
        FolderOptionClickedAction action = new FolderOptionClickedAction(folderId, option.getId());
        viewModel.sendAction(action);
        return kotlin.Unit.INSTANCE;
    }
}
