/*
 * A state reducer for one message's body data. A ChatSettingsLoader gives the starting value, and
 * transform builds an updated copy when an event for this message changes the body or an
 * attachment's file id.
 */
package app.store2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.flow.cache.ValueRetriever;
import app.loaders.ChatSettingsLoader;
import app.mail.data.MessageBodyContentData;
import mail.get.StateFlowBase;
import chunk.ChatEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapEntryReducer extends StateFlowBase<MessageBodyContentData> {
    public final long chatId;
    public final ChatSettingsLoader mapSource;

    public MapEntryReducer(long chatId, CoroutineScope scope, Job requestContext) {
        super(scope, requestContext);
        this.chatId = chatId;
        this.mapSource = new ChatSettingsLoader(chatId);
    }

    @Override
    public final ValueRetriever<MessageBodyContentData> createUpdatable() {
        return this.mapSource;
    }

    /**
     * Cases are picked by the event type's ordinal, so reordering that enum changes which branch
     * runs; an event at ordinal 13 or 14 that is not the class cast to there throws
     * ClassCastException.
     */
    @Override
    public final Object transform(Object value, ChatEvent event) {
        // The current value is dereferenced in both cases, so a null value throws
        // NullPointerException for those event types.
        MessageBodyContentData data = (MessageBodyContentData) value;
        MessageBodyContentData result;
        switch (event.getType().ordinal()) {
            case 13:
                result = null;
                ChatEvent.ChatTitleChangedEvent titleEvent = (ChatEvent.ChatTitleChangedEvent) event;
                // An equal body yields null, and no new object is made. areEqual also treats two
                // null bodies as equal.
                if (titleEvent.messageId == this.chatId && !Intrinsics.areEqual(data.webViewBody, titleEvent.webviewBody)) {
                    result = new MessageBodyContentData(titleEvent.webviewBody, data.inlineAttachmentFileIdMap);
                }
                break;
            case 14:
                result = null;
                ChatEvent.MessageFlagsChangedEvent flagsEvent = (ChatEvent.MessageFlagsChangedEvent) event;
                long attachmentId;
                // Only updates attachment ids already in the map, and only when the event carries a file id.
                if (flagsEvent.messageId == this.chatId && data.inlineAttachmentFileIdMap.keySet().contains(attachmentId = flagsEvent.attachmentId) && flagsEvent.hasFileId) {
                    // The current map is copied so the held value is never modified. For example,
                    // with the map {5 to a}, an event for attachment 5 with file id b yields a new
                    // value whose map is {5 to b}.
                    Map map = (new LinkedHashMap(data.inlineAttachmentFileIdMap));
                    map.put(attachmentId, flagsEvent.fileId);
                    result = new MessageBodyContentData(data.webViewBody, map);
                }
                break;
            default:
                result = null;
                break;
        }

        return result;
    }
}
