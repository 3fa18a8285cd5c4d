/*
 * Lazily builds a map from the change's messageDynamicDataMap. It keeps the entries accepted by a
 * MultiFunction3 filter built with flagIds and turns each kept entry into a map entry through a
 * MailChangeHandler built from the request. Returns null when the change has no dynamic data map.
 */
package app.mail.handler;

import java.util.Map;
import java.util.Set;

import app.continuations.MailChangeHandler;
import app.draft.MessagesFlagsChanged;
import app.mail.data.MessageDynamicData;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;

public final class MessageChangeFlagsSupplier implements kotlin.jvm.functions.Function0 {
    public final MessagesFlagsChanged messageData;
    public final Set flagIds;
    public final MessageChangeFlagsUserRequest request;

    public MessageChangeFlagsSupplier(Set flagIds, MessageChangeFlagsUserRequest request, MessagesFlagsChanged messageData) {
        this.messageData = messageData;
        this.flagIds = flagIds;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        Map<Long, MessageDynamicData> source = messageData.messageDynamicDataMap;
        if (source != null) {
            Set<Map.Entry<Long, MessageDynamicData>> entries = source.entrySet();
            // The sequence is lazy, so filtering and mapping run entry by entry only while toMap
            // consumes it; a later pair with a repeated key replaces an earlier one.
            kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(entries), new MultiFunction3(0, this.flagIds));
            MailChangeHandler mapper = new MailChangeHandler(1, this.request);
            return kotlin.collections.MapsKt.toMap(new kotlin.sequences.TransformingSequence<>(filtered, mapper));
        }
        return null;
    }
}
