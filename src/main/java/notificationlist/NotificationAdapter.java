/*
 * Maps each ListItem to one of three row kinds for a RecyclerView, and leaves it to the
 * NotificationItems callback given to the constructor to work out what changed between submitted
 * lists. getItemViewType picks a view type from the item's class, onCreateViewHolder inflates the
 * matching layout and wraps it in a holder, and onBindViewHolder casts the holder and the item
 * back using that same pairing. Because binding casts the item according to the holder's class,
 * the two dispatch methods must stay in step.
 */
package notificationlist;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.format2.FormattedText;

import net.calrarex.mail.R;

import settings.notifications.NotificationViewState.ListItem;

/**
 * The rows of the notification status screen: a title, section headers with their icon, and status
 * rows whose text may be preceded by a coloured status mark.
 */
public final class NotificationAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {
    /**
     * These view type values come from getItemViewType and select the layout in
     * onCreateViewHolder, so each must stay distinct.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_STATUS = 2;

    /**
     * ListAdapter uses this callback to compare old and new lists when a new list is submitted.
     */
    public NotificationAdapter(NotificationItems diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getItemViewType(int position) {
        // Any item that is neither a title nor a header falls through to TYPE_STATUS.
        // onBindViewHolder then casts it to StatusItem, so every other item must be a StatusItem.
        ListItem item = getItem(position);
        if (item instanceof ListItem.TitleItem) {
            return TYPE_TITLE;
        }
        if (item instanceof ListItem.HeaderItem) {
            return TYPE_HEADER;
        }
        return TYPE_STATUS;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TITLE) {
            // The title and header layouts are cast straight to a text or image view, so the root
            // of each layout must be that view.
            return new TitleHolder((AppCompatTextView) inflater.inflate(R.layout.item_notification_status_title, parent, false));
        }
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder((AppCompatImageView) inflater.inflate(R.layout.item_notification_status_header, parent, false));
        }
        // A status row has two text views found by id: the optional mark and the row text.
        View view = inflater.inflate(R.layout.item_notification_status, parent, false);
        AppCompatTextView markText = (AppCompatTextView) view.findViewById(R.id.notification_status_mark_text);
        AppCompatTextView text = (AppCompatTextView) view.findViewById(R.id.notification_status_item_text);
        return new StatusHolder(view, markText, text);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = getItem(position);
        // Dispatching on the holder's class only holds because getItemViewType gave this position
        // a holder built for its item's class.
        if (holder instanceof TitleHolder) {
            FormattedText.applyTo(((ListItem.TitleItem) item).title, ((TitleHolder) holder).title);
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).icon.setImageResource(((ListItem.HeaderItem) item).iconResourceId);
        } else {
            ListItem.StatusItem statusItem = (ListItem.StatusItem) item;
            StatusHolder statusHolder = (StatusHolder) holder;
            // A null statusTextId hides the mark. Otherwise a non-null colour resource sets the
            // mark colour, and a null one restores the defaults. For example, with text set and
            // colour null, the mark shows in the layout's own colours.
            Integer statusTextId = statusItem.statusTextResourceId;
            // The mark is set on every bind, so a recycled row never keeps the mark of the item it
            // showed before.
            if (statusTextId != null) {
                statusHolder.markText.setText(statusTextId.intValue());
                Integer statusColorId = statusItem.statusColorResourceId;
                if (statusColorId != null) {
                    statusHolder.markText.setTextColor(ContextCompat.getColor(statusHolder.itemView.getContext(), statusColorId.intValue()));
                } else {
                    // This restores the colours captured when the holder was built, undoing a
                    // colour that an earlier item set on this recycled view.
                    statusHolder.markText.setTextColor(statusHolder.defaultMarkColors);
                }
                statusHolder.markText.setVisibility(View.VISIBLE);
            } else {
                statusHolder.markText.setVisibility(View.GONE);
            }
            // The row text is applied on every bind, whether or not a mark is shown.
            FormattedText.applyTo(statusItem.text, statusHolder.text);
        }
    }

    /**
     * The inflated text view is itself the row's root view.
     */
    public static final class TitleHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView title;

        public TitleHolder(AppCompatTextView title) {
            super(title);
            this.title = title;
        }
    }

    public static final class HeaderHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView icon;

        public HeaderHolder(AppCompatImageView icon) {
            super(icon);
            this.icon = icon;
        }
    }

    public static final class StatusHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView markText;
        public final AppCompatTextView text;
        /**
         * These are read in the constructor, before any bind has changed the colour, so they are
         * the colours the layout defines.
         */
        private final ColorStateList defaultMarkColors;

        public StatusHolder(View view, AppCompatTextView markText, AppCompatTextView text) {
            super(view);
            this.markText = markText;
            this.text = text;
            this.defaultMarkColors = markText.getTextColors();
        }
    }
}
