/*
 * Maps a message indexes container to a new list of its index map's values, in the map's iteration
 * order.
 */
package app.messages;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.mail.MessageIndexesContainer;

public final class MessageValuesMapper implements Function1 {
    @Override
    public final Object invoke(Object messageIndexesContainer) {
        return CollectionsKt.toList(((MessageIndexesContainer) messageIndexesContainer).messageIndexMap.values());
    }
}
