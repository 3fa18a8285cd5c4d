/*
 * Wraps a MessageAction into a MessageDraftCreatePerform and launches it on the IO dispatcher
 * through TutorialMessageMapper.launch, returning the Job. The MessageDraftCreateData result is
 * delivered to the callback.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.mail.MessageAction;
import app.mail.MessageDraftCreateData;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

public final class EntityMapJob extends TypedFunction.Invoker1<MessageAction, MessageDraftCreateData> {
    public final MessageDao context;

    public EntityMapJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            MessageAction rawMessageAction,
            kotlin.jvm.functions.Function1<? super kotlin.Result<? extends MessageDraftCreateData>, kotlin.Unit> callback) {
        MessageAction messageAction = rawMessageAction;
        // This perform takes the action before the scope, the reverse of the order in which the
        // other scope-taking performs here receive their arguments.
        MessageDraftCreatePerform perform = new MessageDraftCreatePerform(this,
                messageAction,
                coroutineScope,
                null
        );
        return TutorialMessageMapper.launch(
                coroutineScope,
                Dispatchers.getIO(),
                callback,
                perform);
    }
}
