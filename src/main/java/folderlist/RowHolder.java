/*
 * Holds one folder row's view binding so binding code reaches its views without lookups.
 */
package folderlist;


import androidx.recyclerview.widget.RecyclerView;

public final class RowHolder extends RecyclerView.ViewHolder {

    public final FolderItemBinding binding;

    public RowHolder(FolderItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
