/*
 * Produces, when invoked, a new map from the flag-change request's message dynamic data. Entries
 * are kept if they pass a filter built from excludedIds, and each kept entry is turned into a
 * key-value pair by a mapper built from flagState. A null map gives null.
 */
package app.mail.handler;

import java.util.Map;
import java.util.Set;

import app.continuations.LogoutEventHandler;
import app.draft.MessagesFlagsChanged;
import app.mail.data.MessageDynamicData;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;

public final class FlagsFilterHandler implements kotlin.jvm.functions.Function0 {

    public final MessageChangeFlagsUserRequest request;
    public final Set excludedIds;
    public final MessagesFlagsChanged flagState;

    public FlagsFilterHandler(
            Set excludedIds, MessageChangeFlagsUserRequest request, MessagesFlagsChanged flagState) {
        this.request = request;
        this.excludedIds = excludedIds;
        this.flagState = flagState;
    }

    @Override
    public Object invoke() {
        Map<Long, MessageDynamicData> messages = this.request.arguments.messageDynamicDataMap;
        Object retained = null;
        if (messages != null) {
            Set<Map.Entry<Long, MessageDynamicData>> entries = messages.entrySet();

            // The sequence is lazy, so filtering and mapping run only once toMap consumes it. If
            // two mapped pairs share a key, the later one wins.
            kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(entries), new DispatchFunction2(0, excludedIds));
            LogoutEventHandler mapper = new LogoutEventHandler(1, flagState);

            retained = kotlin.collections.MapsKt.toMap(new kotlin.sequences.TransformingSequence<>(filtered, mapper));
        }
        return retained;
    }
}
