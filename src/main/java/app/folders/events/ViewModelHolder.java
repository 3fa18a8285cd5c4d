/*
 * Holds a reference to the folder list fragment, set once at construction.
 */
package app.folders.events;

public final class ViewModelHolder {
    public final FolderListFragment viewModel;

    public ViewModelHolder(final FolderListFragment viewModel) {
        this.viewModel = viewModel;
    }
}
