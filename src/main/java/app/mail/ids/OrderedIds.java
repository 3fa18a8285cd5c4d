package app.mail.ids;

import java.util.List;

/**
 * Message ids in the order of a selection; a SelectionOrder keeps the list in this order.
 */
public final class OrderedIds {
    public final List<Long> list;

    public OrderedIds(List<Long> list) {
        this.list = list;
    }
}
