/*
 * Maps a MessageListByIdEntity to a map from Hashing.hashOf of each messageId to
 * NumberUtils.toTimestamp of its mtime, then boxes the map with ResultBoxingKt.boxResult. invoke
 * casts its first argument and makes a fresh instance through create with the entity stored. It
 * then runs invokeSuspend on that instance with Unit, which has no suspension point.
 */
package app.loader3;

import app.common.ResultBoxingKt;
import hashing.Hashing;
import filter.NumberUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import net.calrarex.mail.data.rest.mail.entity.message.Message;
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$retrieveDraftModificationTimes$2", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class DraftModificationTimesMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object entity;

    @Override
    public final Object invoke(Object object, Object object2) {
        MessageListByIdEntity source = (MessageListByIdEntity) object;
        return ((DraftModificationTimesMapper) create(source, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        DraftModificationTimesMapper continuation2 = new DraftModificationTimesMapper(2, continuation);
        continuation2.entity = object;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        Iterable messages = ((MessageListByIdEntity) this.entity).messages;
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(messages, 10));
        // Capacity is mapCapacity of the message count, with 10 used when the size is unknown,
        // raised to at least 16. So 3 messages give mapCapacity 5, raised to 16, while 100
        // messages give 134.
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        Map destination = new LinkedHashMap<>(capacity);

        for (Message message : (Iterable<Message>) messages) {
            // Duplicate message ids, or ids with equal hashes, share a key. put keeps that key's
            // first position in the LinkedHashMap but stores the last timestamp.
            long id = Hashing.hashOf(message.messageId);
            Long element = Long.valueOf(id);
            long value = NumberUtils.toTimestamp(message.mtime);
            destination.put(element, Long.valueOf(value));
        }

        return ResultBoxingKt.boxResult(destination);
    }

    public DraftModificationTimesMapper() {
        super(0, null);
        throw null;
    }

    public DraftModificationTimesMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
