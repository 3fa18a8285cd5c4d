/*
 * Holds the binding of one notification preview row; its root is passed to the superclass as the
 * item view.
 */
package app.notification2;

import app.binding.NotificationPreviewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final NotificationPreviewBinding binding;

    public NotificationViewHolder(NotificationPreviewBinding notificationPreviewBinding) {
        super(notificationPreviewBinding.root);
        this.binding = notificationPreviewBinding;
    }
}
