package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.mail.data.MessageTranslatableContentData;
import translation.model.Language;

import java.util.Set;

/**
 * A suspend-style store: each method takes its continuation last and returns either the result or
 * the suspension marker.
 */
public interface PinnedMessageStore {


    /**
     * The message id is a primitive long, so it can never be null.
     */
    public Object putMessageTranslatableContentData(long messageId, Language DeactivationEmailType, Language DeactivationEmailType1, Set byteList, MessageTranslatableContentData localItem, ContinuationImpl continuation);

    public Object putPinnedMessage(long messageId, ContinuationImpl continuation);

    public Object removePinnedMessage(long messageId, ContinuationImpl continuation);

    public Object removeAllPinnedMessages(ContinuationImpl continuation);

    public Object getAllPinnedMessageIds(ContinuationImpl continuation);

    public Object getMessageTranslatableContentData(long messageId, Language DeactivationEmailType, Language DeactivationEmailType1,Set byteList, ContinuationImpl continuation);

}
