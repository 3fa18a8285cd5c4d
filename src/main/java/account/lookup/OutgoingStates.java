/*
 * Holds a fixed set of the QUEUED and SENT queue states, built once when the class loads.
 */
package account.lookup;

import app.mail.data.QueueItem;

import java.util.Set;

public final class OutgoingStates {
    public static final Set<QueueItem> outgoingStates = kotlin.collections.ArraysKt.toSet(new QueueItem[]{QueueItem.QUEUED, QueueItem.SENT});
}
