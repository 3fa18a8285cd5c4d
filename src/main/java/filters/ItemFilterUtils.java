package filters;

import app.mail.ItemFilter;

/**
 * How a message selection was made: 0 for messages picked one by one (their ids), 1 for a range
 * taken whole (a folder, a thread, a search or all messages).
 */
public final class ItemFilterUtils {

    private ItemFilterUtils() {
    }

    public static int selectionType(ItemFilter filter) {
        if (filter instanceof ItemFilter.MessageIds) {
            return 0;
        }
        return 1;
    }
}
