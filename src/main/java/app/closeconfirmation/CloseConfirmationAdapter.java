/*
 * Feeds a list of close-confirmation options into a RecyclerView. Each row shows an optional icon
 * and formatted text, and a tap reports the option's id to the listener given at construction.
 * Rows are created from an inflated layout wrapped in an image-and-text binding. List updates are
 * diffed by the item callback passed to the superclass.
 */
package app.closeconfirmation;

import app.binding.ImageTextRowBinding;

import app.format2.FormattedText;

import app.mail.handler.DbStatementFunction;

import android.view.View;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.ListAdapter;

public final class CloseConfirmationAdapter extends ListAdapter<CloseConfirmationOptionItem, CloseConfirmationViewHolder> {
    public final DbStatementFunction listener;

    public CloseConfirmationAdapter(final DbStatementFunction listener) {
        // The diff callback lets submitted lists be compared item by item, so only changed rows
        // rebind.
        super(new CloseConfirmationDiffCallback());
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(final CloseConfirmationViewHolder holder, final int position) {
        final CloseConfirmationViewHolder holder2 = holder;
        final int i = position;
        final CloseConfirmationOptionItem option = getItem(i);
        final Integer icon = option.iconRes;
        final AppCompatImageView icon2 = holder2.binding.icon;
        // Both branches set visibility because holders are reused; a row that hid its icon must
        // show it again when bound to an option that has one.
        if (icon != null) {
            icon2.setImageResource(icon.intValue());
            icon2.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the text stays in the same
            // place whether or not an icon is present.
            icon2.setVisibility(View.INVISIBLE);
        }
        final AppCompatTextView text = holder2.binding.text;
        FormattedText.applyTo(option.text, text);
        // A new listener on each bind captures the option now at this position, so a recycled row
        // reports the id of its current item.
        holder2.itemView.setOnClickListener(new OptionClickListener(this, option));
    }

    @Override
    public final CloseConfirmationViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ViewGroup parent2 = parent;
        final View view = views.LayoutInflation.inflate(parent2, 2131558557, parent2, false);
        // id reported when a required child view is missing
        int missingId = 2131362411;
        final AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362411);
        if (icon != null) {
            // Switched before the text lookup so that, if that lookup fails, the error names the
            // text view instead of the icon.
            missingId = 2131362414;
            final AppCompatTextView text = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362414);
            if (text != null) {
                // The layout's root must be a ConstraintLayout for this cast to succeed.
                final ConstraintLayout rootView = (ConstraintLayout) view;
                final ImageTextRowBinding rowBinding = new ImageTextRowBinding(rootView, icon, text);
                return new CloseConfirmationViewHolder(rowBinding);
            }
        }
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
