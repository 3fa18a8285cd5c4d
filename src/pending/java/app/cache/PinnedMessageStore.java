package app.cache;

import app.coroutine.internal.Continuation;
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
    public Object putMessageTranslatableContentData(long messageId, Language DeactivationEmailType, Language DeactivationEmailType1, Set byteList, MessageTranslatableContentData localItem, Continuation continuation);

    public Object putPinnedMessage(long messageId, Continuation continuation);

    public Object removePinnedMessage(long messageId, Continuation continuation);

    public Object removeAllPinnedMessages(Continuation continuation);

    public Object getAllPinnedMessageIds(Continuation continuation);

    public Object getMessageTranslatableContentData(long messageId, Language DeactivationEmailType, Language DeactivationEmailType1,Set byteList, Continuation continuation);

}
