/*
 * RecyclerView holder that keeps a view binding and uses the binding's root as the item view. The
 * four nested subclasses set the binding type for each row kind that ItemsAdapter creates.
 */
package detailslist;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ContactBinding;
import app.binding.TextPairBinding2;
import app.binding.TwoTextBinding;
import app.binding.TwoViewBinding;

public abstract class BindingViewHolder<VB extends androidx.viewbinding.ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    public BindingViewHolder(androidx.viewbinding.ViewBinding binding) {
        super(binding.getRoot());
        // Unchecked cast: the constructor accepts any ViewBinding, so a caller must pass the VB
        // type, or a later read of binding throws ClassCastException.
        this.binding = (VB) binding;
    }

    public static final class ContactViewHolder extends BindingViewHolder<ContactBinding> {
        public ContactViewHolder(androidx.viewbinding.ViewBinding binding) {
            super(binding);
        }
    }

    /**
     * Holds a TwoTextBinding and is created for Detail rows, not Title rows.
     */
    public static final class TitleViewHolder extends BindingViewHolder<TwoTextBinding> {
        public TitleViewHolder(androidx.viewbinding.ViewBinding binding) {
            super(binding);
        }
    }

    public static final class SpacerViewHolder extends BindingViewHolder<TwoViewBinding> {
        public SpacerViewHolder(androidx.viewbinding.ViewBinding binding) {
            super(binding);
        }
    }

    /**
     * Holds a TextPairBinding2 and is created for Title rows.
     */
    public static final class SubtitleViewHolder extends BindingViewHolder<TextPairBinding2> {
        public SubtitleViewHolder(androidx.viewbinding.ViewBinding binding) {
            super(binding);
        }
    }
}
