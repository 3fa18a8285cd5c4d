package app.attachment.ui;

import app.binding.ActionableMessageAttachmentBinding2;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.ActionableMessageAttachmentBinding;

public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public final ActionableMessageAttachmentBinding2 binding;

    public AttachmentViewHolder(ActionableMessageAttachmentBinding2 actionableMessageAttachmentBinding) {
        // The item view is binding.rootView, and the adapter passes the same view as rootView1.
        super(actionableMessageAttachmentBinding.rootView);
        this.binding = actionableMessageAttachmentBinding;
    }
}
