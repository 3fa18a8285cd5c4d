package app.sync3;

import app.mail.ids.OrderedIds;

/**
 * List order taken from an ordered selection: messages keep the order of its ids.
 */
public final class SelectionOrder {

    public final OrderedIds ids;

    public SelectionOrder(OrderedIds ids) {
        this.ids = ids;
    }
}
