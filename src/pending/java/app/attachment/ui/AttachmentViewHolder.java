package app.attachment.ui;

import app.binding.ActionableMessageAttachmentBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AttachmentViewHolder extends RecyclerView.E_2 {
    public final ActionableMessageAttachmentBinding binding;

    public AttachmentViewHolder(ActionableMessageAttachmentBinding actionableMessageAttachmentBinding) {
        // The item view is binding.first, and the adapter passes the same view as second.
        super(actionableMessageAttachmentBinding.first);
        this.binding = actionableMessageAttachmentBinding;
    }
}
