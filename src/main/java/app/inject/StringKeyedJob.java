/*
 * Unboxes two Long ids and, with a String and a TranslationAction.Perform, builds a
 * MessageTranslatableContentGetContinuation. It launches that continuation on the IO dispatcher
 * through TutorialMessageMapper.launch, and the MessageTranslatableContent result goes to the
 * ResultForwarderF.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.ResultForwarderF;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.Dispatchers;
import app.mail.MessageTranslatableContent;
import app.mail.facade.MessageDao;
import translation.model.TranslationAction;
import app.usecase.TypedFunction;

public final class StringKeyedJob extends TypedFunction.Invoker4<Long, Long, String, TranslationAction.Perform, MessageTranslatableContent> {
    public final MessageDao context;

    public StringKeyedJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            Long rawAccountId,
            Long rawFolderId,
            String rawText,
            TranslationAction.Perform rawOption,
            ResultForwarderF resultForwarderF) {
        // A null id throws NullPointerException on unboxing; the String and the option are not
        // unboxed, so they pass through even when null.
        long accountId = ((Number) rawAccountId).longValue();
        long folderId = ((Number) rawFolderId).longValue();
        String s = rawText;
        TranslationAction.Perform option = rawOption;
        MessageTranslatableContentGetContinuation continuation = new MessageTranslatableContentGetContinuation(this,
                accountId,
                folderId,
                s,
                option,
                null
        );
        return TutorialMessageMapper.launch(
                coroutineScope,
                Dispatchers.getIO(),
                resultForwarderF,
                continuation);
    }
}
