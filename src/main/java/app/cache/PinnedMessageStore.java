/*
 * Suspending API for pinned message ids and stored translatable content. The put and remove calls
 * and saveTranslatableContent report through a kotlin.Result. The two getters hand back the list
 * of ids or the content data directly.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.mail.data.MessageTranslatableContentData;
import translation.model.Language;

import java.util.Set;

public interface PinnedMessageStore {


    /**
     * Takes the same id, two Language values and language set as
     * getMessageTranslatableContentData, plus the item to store.
     */
    public Object saveTranslatableContent(long messageId, Language DeactivationEmailType, Language DeactivationEmailType1, Set<Language> byteList, MessageTranslatableContentData localItem, kotlin.coroutines.Continuation<? super kotlin.Result<MessageTranslatableContentData>> continuation);

    public Object putPinnedMessage(long messageId, kotlin.coroutines.Continuation<? super kotlin.Result<kotlin.Unit>> continuation);

    public Object removePinnedMessage(long messageId, kotlin.coroutines.Continuation<? super kotlin.Result<kotlin.Unit>> continuation);

    public Object removeAllPinnedMessages(kotlin.coroutines.Continuation<? super kotlin.Result<kotlin.Unit>> continuation);

    public Object getAllPinnedMessageIds(kotlin.coroutines.Continuation<? super java.util.List<Long>> continuation);

    public Object getMessageTranslatableContentData(long messageId, Language DeactivationEmailType, Language DeactivationEmailType1,Set<Language> byteList, kotlin.coroutines.Continuation<? super MessageTranslatableContentData> continuation);

}
