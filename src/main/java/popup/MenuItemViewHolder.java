/*
 * Holds the view binding of one popup row and fills its icon and title from an OptionItem.
 * bindIcon shows or hides the icon by its resource id. bindTitle reads the label resource id from
 * the subtypes that carry one and formats it, using a custom folder name as a format argument for
 * message filters. Both give inactive items a fixed color.
 */
package popup;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PopupMenuItemBinding;
import androidx.core.content.ContextCompat;
import app.ui.options.OptionItem;
import net.calrarex.mail.R;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final PopupMenuItemBinding binding;

    public MenuItemViewHolder(final PopupMenuItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * An icon id of -1 means no icon, and the view is hidden (GONE). Inactive items get the
     * icon color as a tint.
     */
    public final void bindIcon(OptionItem optionItem) {
        final PopupMenuItemBinding binding = this.binding;
        final AppCompatImageView iconView = binding.iconView;
        // Visibility is set on every bind, so a recycled row that showed an icon loses it for an
        // item without one.
        if (optionItem.getIconResourceId() != -1) {
            iconView.setVisibility(View.VISIBLE);
        }
        else {
            iconView.setVisibility(View.GONE);
        }

        if (optionItem.getIconResourceId() != -1) {
            final AppCompatImageView iconView2 = binding.iconView;
            iconView2.setImageResource(optionItem.getIconResourceId());
            if (!optionItem.isActive()) {
                final ColorStateList value = ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.icon));
                androidx.core.widget.ImageViewCompat.setImageTintList(iconView2, value);
            }
        }
    }

    public final void bindTitle(OptionItem optionItem) {
        // -1 stays for any subtype not listed below, which hides the title.
        int labelResourceId = -1;
        if (optionItem instanceof OptionItem.GenericItem) {
            labelResourceId = ((OptionItem.GenericItem)optionItem).labelResourceId;
        }
        else if (optionItem instanceof OptionItem.LabelItem) {
            labelResourceId = ((OptionItem.LabelItem)optionItem).labelResourceId;
        }
        else if (optionItem instanceof OptionItem.MessageActionItem) {
            labelResourceId = ((OptionItem.MessageActionItem)optionItem).labelResourceId;
        }
        else if (optionItem instanceof OptionItem.MessageFilterOptionItem) {
            labelResourceId = ((OptionItem.MessageFilterOptionItem)optionItem).labelResourceId;
        }
        else if (optionItem instanceof OptionItem.AttachmentFilterOptionItem) {
            labelResourceId = ((OptionItem.AttachmentFilterOptionItem)optionItem).labelResourceId;
        }

        String str;
        // Only message filters supply a format argument; a null customFolderName falls back to the
        // plain label.
        if (optionItem instanceof OptionItem.MessageFilterOptionItem) {
            str = ((OptionItem.MessageFilterOptionItem)optionItem).customFolderName;
        }
        else {
            str = null;
        }

        final PopupMenuItemBinding binding = this.binding;
        final AppCompatTextView titleView = binding.titleView;
        // Visibility follows the label id on each bind, so a recycled row does not keep an old
        // title.
        if (labelResourceId != -1) {
            titleView.setVisibility(View.VISIBLE);
        }
        else {
            titleView.setVisibility(View.GONE);
        }

        if (labelResourceId != -1) {
            final AppCompatTextView titleView2 = binding.titleView;
            if (str != null) {
                // The label is used as a format string: a label such as "Move to %1$s" with folder
                // "Work" gives the title "Move to Work".
                final String string = binding.rootView.getContext().getString(labelResourceId, (Object[])new String[] { str });
                titleView2.setText((CharSequence)string);
            }
            else {
                titleView2.setText(labelResourceId);
            }

            // Inactive titles get a fixed color resource; active ones keep their current text
            // color.
            if (!optionItem.isActive()) {
                titleView2.setTextColor(ContextCompat.getColor(this.itemView.getContext(), 2131099829));
            }
        }
    }
}
