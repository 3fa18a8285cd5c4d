/*
 * Tells the list differ how to compare folder elements: rows are the same item when their element
 * ids match, and their contents match when the elements are equal.
 */
package folderlist;

import androidx.recyclerview.widget.DiffUtil;

import app.foldermove.FolderSelectViewState;

public final class DiffCallback extends DiffUtil.ItemCallback<FolderSelectViewState.Element> {
    @Override
    public final boolean areContentsTheSame(FolderSelectViewState.Element element, FolderSelectViewState.Element element2) {
        return element.equals(element2);
    }

    @Override
    public final boolean areItemsTheSame(FolderSelectViewState.Element element, FolderSelectViewState.Element element2) {
        return element.elementId == element2.elementId;
    }
}
