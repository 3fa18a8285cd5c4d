/*
 * Keeps the row's AttachmentPreviewPairBinding so binds reach its views directly, and its rootView
 * becomes the holder's itemView.
 */
package attachment;

import app.binding.AttachmentPreviewPairBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public final AttachmentPreviewPairBinding binding;

    public AttachmentViewHolder(AttachmentPreviewPairBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
