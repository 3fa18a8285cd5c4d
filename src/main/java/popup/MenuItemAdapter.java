/*
 * Turns a list of OptionItem values into popup-menu rows for a RecyclerView. onCreateViewHolder
 * inflates one row layout and wraps its four child views in a PopupMenuItemBinding.
 * onBindViewHolder picks the item's concrete subtype and fills icon, title, subtitle and count
 * through MenuItemViewHolder. Active rows get a MenuItemClickListener that uses the shared
 * dismissAction and onItemClick, so a tap closes the popup and then reports the item. PopupMenu
 * also creates and binds rows through this adapter directly, to measure them before showing.
 */
package popup;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.ViewInflater;
import app.binding.PopupMenuItemBinding;
import net.calrarex.mail.R;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;
import app.format2.FormattedText;
import app.ui.options.MenuItemStyle;
import app.ui.options.OptionItem;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MenuItemAdapter extends RecyclerView.Adapter {
    /**
     * Read by position on every bind and by PopupMenu when measuring; the list's size is the row
     * count.
     */
    public final List<OptionItem> items;
    /**
     * The click listener checks this for null before calling it.
     */
    public final Function1<OptionItem, Unit> onItemClick;
    /**
     * Run by the click listener before onItemClick, so the popup closes first.
     */
    public final PopupDismissAction dismissAction;

    public MenuItemAdapter(final List items,
                           final Function1 onItemClick,
                           final PopupDismissAction popupDismissAction) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.dismissAction = popupDismissAction;
        // Rows are tracked by position only; no item ids are supplied.
        this.setHasStableIds(false);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Every holder this adapter hands out comes from onCreateViewHolder, so the cast holds for
        // its own rows.
        final MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder)viewHolder;
        final OptionItem item = this.items.get(position);
        // Holders are recycled, so a subtitle left visible by an earlier translate row is hidden
        // here first; the translate branch turns it back on.
        menuItemViewHolder.binding.subtitleView.setVisibility(View.GONE);
        // DefaultItem binds only the icon; bindTitle is not called for it.
        if (item instanceof OptionItem.DefaultItem) {
            menuItemViewHolder.bindIcon((OptionItem.DefaultItem)item);
        }
        else if (item instanceof OptionItem.GenericItem) {
            final OptionItem.GenericItem genericItem = (OptionItem.GenericItem)item;
            menuItemViewHolder.bindIcon(genericItem);
            menuItemViewHolder.bindTitle(genericItem);
        }
        else if (item instanceof OptionItem.LabelItem) {
            final OptionItem.LabelItem labelItem = (OptionItem.LabelItem)item;
            menuItemViewHolder.bindIcon(labelItem);
            menuItemViewHolder.bindTitle(labelItem);
        }
        else if (item instanceof OptionItem.MessageActionItem) {
            final OptionItem.MessageActionItem messageActionItem = (OptionItem.MessageActionItem)item;
            menuItemViewHolder.bindIcon(messageActionItem);
            menuItemViewHolder.bindTitle(messageActionItem);
        }
        else if (item instanceof OptionItem.MessageFilterOptionItem) {
            final OptionItem.MessageFilterOptionItem messageFilterOptionItem = (OptionItem.MessageFilterOptionItem)item;
            menuItemViewHolder.bindIcon(messageFilterOptionItem);
            menuItemViewHolder.bindTitle(messageFilterOptionItem);
            // A selected filter gets the primary color on both the title text and the icon tint.
            if (messageFilterOptionItem.isSelected) {
                menuItemViewHolder.binding.titleView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.primary));
                final ColorStateList value = ColorStateList.valueOf(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.primary));
                androidx.core.widget.ImageViewCompat.setImageTintList(menuItemViewHolder.binding.iconView, value);
            }
            // The count is shown as plain decimal text, so 12 becomes "12".
            menuItemViewHolder.binding.countView.setText((CharSequence)String.valueOf(messageFilterOptionItem.messagesCountWithFilterOption));
        }
        else if (item instanceof OptionItem.AttachmentFilterOptionItem) {
            final OptionItem.AttachmentFilterOptionItem attachmentFilterOptionItem = (OptionItem.AttachmentFilterOptionItem)item;
            menuItemViewHolder.bindIcon(attachmentFilterOptionItem);
            menuItemViewHolder.bindTitle(attachmentFilterOptionItem);
            if (attachmentFilterOptionItem.isSelected) {
                menuItemViewHolder.binding.titleView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.primary));
                final ColorStateList value2 = ColorStateList.valueOf(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.primary));
                androidx.core.widget.ImageViewCompat.setImageTintList(menuItemViewHolder.binding.iconView, value2);
            }
            // Attachment filters show their attachment count the same way.
            menuItemViewHolder.binding.countView.setText((CharSequence)String.valueOf(attachmentFilterOptionItem.attachmentsCount));
        }
        else {
            // Any other subtype ends in NoWhenBranchMatchedException, so a new OptionItem subtype
            // needs its own branch here.
            if (!(item instanceof OptionItem.MessageTranslateOptionItem)) {
                throw new NoWhenBranchMatchedException();
            }
            final OptionItem.MessageTranslateOptionItem messageTranslateOptionItem = (OptionItem.MessageTranslateOptionItem)item;
            menuItemViewHolder.bindIcon(messageTranslateOptionItem);
            final PopupMenuItemBinding popupMenuItemBinding = menuItemViewHolder.binding;
            final AppCompatTextView titleView = popupMenuItemBinding.titleView;
            // Title and subtitle come from FormattedText values applied to the views rather than
            // from label resource ids, so bindTitle is skipped for this subtype.
            FormattedText.applyTo(messageTranslateOptionItem.title, titleView);
            final AppCompatTextView subtitleView = popupMenuItemBinding.subtitleView;
            FormattedText.applyTo(messageTranslateOptionItem.subtitle, subtitleView);
            // This is the only item type that shows the subtitle.
            subtitleView.setVisibility(View.VISIBLE);
            // Only SECONDARY sets a text appearance; for any other style the subtitle view's
            // current appearance is left unchanged.
            if (messageTranslateOptionItem.subtitleStyle == MenuItemStyle.SECONDARY) {
                subtitleView.setTextAppearance(popupMenuItemBinding.getRoot().getContext(), R.style.Typography_Subheadline_Secondary);
            }
        }
        // isActive decides clickability: an active row gets a new listener holding this adapter
        // and the item, and setting a listener also marks the view clickable.
        if (item.isActive()) {
            viewHolder.itemView.setOnClickListener((View.OnClickListener)new MenuItemClickListener(this, item));
        }
        else {
            // View.setOnClickListener marks the view clickable even when the listener is null, so
            // setClickable(false) has to come after it for inactive rows to ignore taps.
            viewHolder.itemView.setOnClickListener((View.OnClickListener)null);
            viewHolder.itemView.setClickable(false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Every row inflates the same layout; viewType is ignored.
        final View view = ViewInflater.inflate(viewGroup, 2131558544, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // child view that was not found.
        int missingId = 2131362030;
        final AppCompatTextView countView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362030);
        if (countView != null) {
            missingId = 2131362220;
            final AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362220);
            if (iconView != null) {
                missingId = 2131362258;
                final AppCompatTextView titleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362258);
                if (titleView != null) {
                    missingId = 2131362629;
                    final AppCompatTextView subtitleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362629);
                    if (subtitleView != null) {
                        // The inflated root must be a ConstraintLayout; otherwise this cast
                        // throws.
                        final ConstraintLayout rootView = (ConstraintLayout) view;
                        return new MenuItemViewHolder(new PopupMenuItemBinding(rootView, countView, iconView, titleView, subtitleView));
                    }
                }
            }
        }
        // Reached only when one of the four child lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
