/*
 * Shows inline attachment actions as icon-and-text rows in a RecyclerView. onCreateViewHolder
 * inflates the row layout and looks up its image and text views, and onBindViewHolder fills them
 * from an InlineAttachmentActionItem. A click on the row passes that item's id to callbacks
 * through InlineActionClickListener. List updates are diffed with InlineActionDiffCallback.
 */
package app.inlineaction;

import app.binding.ImageTextBinding;

import app.layout.ViewInflater;

import app.message.db.DispatchFunction;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.format2.FormattedText;

import androidx.viewbinding.ViewBindings;

public final class InlineActionAdapter extends ListAdapter {
    public final DispatchFunction callbacks;

    public InlineActionAdapter(DispatchFunction callbacks) {
        super(new InlineActionDiffCallback());
        this.callbacks = callbacks;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InlineActionViewHolder inlineActionViewHolder = (InlineActionViewHolder) viewHolder;
        InlineAttachmentActionItem inlineAttachmentActionItem = (InlineAttachmentActionItem) getItem(position);
        Integer iconRes = inlineAttachmentActionItem.iconRes;
        // iconRes is unboxed, so an item with a null icon throws NullPointerException.
        inlineActionViewHolder.binding.imageView.setImageResource(iconRes.intValue());
        // Visibility is set on every bind, so a reused row shows its icon whatever state it was
        // left in.
        inlineActionViewHolder.binding.imageView.setVisibility(View.VISIBLE);
        FormattedText.applyTo(inlineAttachmentActionItem.text, inlineActionViewHolder.binding.textView);
        // A new listener is made per bind so a reused row reports the id of the item it now shows.
        inlineActionViewHolder.itemView.setOnClickListener(new InlineActionClickListener(this, inlineAttachmentActionItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, 2131558559, viewGroup, false);
        // Tracks which child view is checked, for the error message
        int missingId = 2131362411;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362411);
        if (imageView != null) {
            // missingId moves ahead before each lookup, so the error names the first view not
            // found.
            missingId = 2131362414;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362414);
            if (textView != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                ImageTextBinding binding = new ImageTextBinding(layout, imageView, textView);
                return new InlineActionViewHolder(binding);
            }
        }
        // Example: image view found but text view missing gives the resource name of 2131362414 in
        // the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
