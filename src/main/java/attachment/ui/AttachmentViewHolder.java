/*
 * Row holder keeping the inflated image-and-text binding plus the two vertical margins, in pixels,
 * that AttachmentsAdapter resolves once and applies by row position.
 */
package attachment.ui;

import app.binding.ConstraintImageTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintImageTextBinding binding;
    public final int topMargin;
    public final int bottomMargin;

    public AttachmentViewHolder(ConstraintImageTextBinding binding, int topMargin, int bottomMargin) {
        super(binding.rootView);
        this.binding = binding;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }
}
