/*
 * Base holder for attachment rows. It keeps the typed view binding whose root is the item view,
 * with bind for a full bind from a list entry and bindPayload for partial updates. Both methods
 * receive the current locale.
 */
package app.attachment.ui2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.attachment5.AttachmentMessageIndex;
import app.model2.ApplicationLanguage;

public abstract class AttachmentViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public final V binding;

    public abstract void bind(AttachmentMessageIndex attachmentMessageIndex, ApplicationLanguage applicationLanguage);

    public abstract void bindPayload(AttachmentMessageIndexItem attachmentPayload, ApplicationLanguage applicationLanguage);

    public AttachmentViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = (V) binding;
    }
}
