/*
 * Shows a list of OptionItem rows, each an icon and a formatted label, and reports a tapped row's
 * id to the UpdateHandler given at construction. List updates are diffed through
 * AttachmentDiff.diffCallback. onCreateViewHolder inflates the row, resolves two dimension
 * resources once, caches them in this adapter and hands them to each holder. onBindViewHolder then
 * sets the icon's vertical margins by where the row sits in the list.
 */
package attachment.ui;

import app.binding.ConstraintImageTextBinding;

import app.layout.ViewInflater;

import app.dialog.event.UpdateHandler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.format2.FormattedText;

import app.filetype.OptionItem;

import androidx.viewbinding.ViewBindings;

public final class AttachmentsAdapter extends ListAdapter {
    public final UpdateHandler listener;
    /**
     * Pixel sizes cached by the first onCreateViewHolder call; null until then, and reused for
     * every later holder.
     */
    public Integer verticalMarginBottom = null;
    public Integer verticalMarginTop = null;

    public AttachmentsAdapter(UpdateHandler updateHandler) {
        super(AttachmentDiff.diffCallback);
        this.listener = updateHandler;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) viewHolder;
        OptionItem optionItem = (OptionItem) getItem(position);
        // Read at bind time to tell the last row apart from middle rows.
        int itemCount = getItemCount();
        ConstraintImageTextBinding constraintImageTextBinding = attachmentViewHolder.binding;
        constraintImageTextBinding.imageView.setImageResource(optionItem.iconResourceId);
        FormattedText formattedText = optionItem.nameText;
        AppCompatTextView appCompatTextView = constraintImageTextBinding.textView;
        FormattedText.applyTo(formattedText, appCompatTextView);
        AttachmentClickListener attachmentClickListener = new AttachmentClickListener(this, optionItem);
        // Margins go on the icon view, not the row root. Start and end margins keep their current
        // values, or 0 when the params carry none.
        View view = constraintImageTextBinding.imageView;
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        ViewGroup.MarginLayoutParams marginLayoutParams2;
        int topMargin = attachmentViewHolder.topMargin;
        int bottomMargin = attachmentViewHolder.bottomMargin;
        // The first and last rows get the outer margin on their outside edge
        if (position == 0) {
            ViewGroup.LayoutParams startParams = view.getLayoutParams();
            int marginStart = startParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) startParams).getMarginStart() : 0;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int marginEnd = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd() : 0;
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
            }
            if (marginLayoutParams != null) {
                marginLayoutParams.setMargins(marginStart, topMargin, marginEnd, bottomMargin);
                marginLayoutParams2 = marginLayoutParams;
            } else {
                marginLayoutParams2 = null;
            }
            view.setLayoutParams(marginLayoutParams2);
        } else if (position == itemCount - 1) {
            ViewGroup.LayoutParams startParams2 = view.getLayoutParams();
            int marginStart2 = startParams2 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) startParams2).getMarginStart() : 0;
            ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
            int marginEnd2 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams3).getMarginEnd() : 0;
            ViewGroup.LayoutParams layoutParams4 = view.getLayoutParams();
            if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams4;
            }
            if (marginLayoutParams != null) {
                marginLayoutParams.setMargins(marginStart2, bottomMargin, marginEnd2, topMargin);
                marginLayoutParams2 = marginLayoutParams;
            } else {
                marginLayoutParams2 = null;
            }
            view.setLayoutParams(marginLayoutParams2);
        } else {
            ViewGroup.LayoutParams startParams3 = view.getLayoutParams();
            int marginStart3 = startParams3 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) startParams3).getMarginStart() : 0;
            ViewGroup.LayoutParams layoutParams5 = view.getLayoutParams();
            int marginEnd3 = layoutParams5 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams5).getMarginEnd() : 0;
            ViewGroup.LayoutParams layoutParams6 = view.getLayoutParams();
            if (layoutParams6 instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams6;
            }
            if (marginLayoutParams != null) {
                // Middle rows use bottomMargin on both edges, so two neighbouring middle rows put
                // 8 + 8 = 16 between their icons in the example above.
                marginLayoutParams.setMargins(marginStart3, bottomMargin, marginEnd3, bottomMargin);
                marginLayoutParams2 = marginLayoutParams;
            } else {
                marginLayoutParams2 = null;
            }
            view.setLayoutParams(marginLayoutParams2);
        }
        // A fresh listener is set on the whole row at each bind, so a recycled holder reports the
        // item it now shows.
        attachmentViewHolder.itemView.setOnClickListener(attachmentClickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, 2131558567, viewGroup, false);
        // id tracks the child being looked up, so the exception names the first one whose lookup
        // failed.
        int id = 2131362220;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362220);
        if (imageView != null) {
            id = 2131362359;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362359);
            if (textView != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                ConstraintImageTextBinding binding = new ConstraintImageTextBinding(layout, imageView, textView);
                Context context = viewGroup.getContext();
                // The first holder's lookup fills the cache, and later holders skip the resource
                // lookup. All holders therefore share the pixel sizes taken from the first
                // parent's resources.
                Integer cachedTop = this.verticalMarginTop;
                int topMargin;
                if (cachedTop != null) {
                    topMargin = cachedTop;
                } else {
                    topMargin = context.getResources().getDimensionPixelSize(2131166567);
                    this.verticalMarginTop = topMargin;
                }
                Context context2 = viewGroup.getContext();
                Integer cachedBottom = this.verticalMarginBottom;
                int bottomMargin;
                if (cachedBottom != null) {
                    bottomMargin = cachedBottom;
                } else {
                    bottomMargin = context2.getResources().getDimensionPixelSize(2131166566);
                    this.verticalMarginBottom = bottomMargin;
                }
                return new AttachmentViewHolder(binding, topMargin, bottomMargin);
            }
        }
        // Thrown when either child lookup returns null, naming that view by resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
