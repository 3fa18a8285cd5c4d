package notificationlist;

import androidx.recyclerview.widget.DiffUtil;

import settings.notifications.NotificationViewState.ListItem;

/**
 * Diff rules for the notification status rows. A status row is the same row while its text stays;
 * titles and headers are the same row only when equal.
 */
public final class NotificationItems extends DiffUtil.ItemCallback<ListItem> {
    @Override
    public final boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
        if (oldItem instanceof ListItem.StatusItem && newItem instanceof ListItem.StatusItem) {
            return ((ListItem.StatusItem) oldItem).text.equals(((ListItem.StatusItem) newItem).text);
        }
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
        return oldItem.equals(newItem);
    }
}
