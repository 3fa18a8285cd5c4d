/*
 * Wraps a single mail item into a MessageBriefGetPerform and launches it on the IO dispatcher
 * through TutorialMessageMapper.launch, returning the Job. The optional MessageBrief result goes
 * to the callback.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.mail.MailParcelable;
import app.mail.MessageBrief;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;
import java.util.Optional;

public final class OptionalEntityJob extends TypedFunction.Invoker1<MailParcelable, Optional<MessageBrief>> {
    public final MessageDao context;

    public OptionalEntityJob(MessageDao context) {
        this.context = context;
    }

    /**
     * The callback is a raw Function1, so callers of invoke and of its two forwarding methods get
     * no compile-time check of its result type.
     */
    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            MailParcelable mailParcelable,
            Function1 callback) {
        // The item is passed on without a null check, and the perform gets this instance, whose
        // public context field holds the DAO.
        MessageBriefGetPerform perform = new MessageBriefGetPerform(this,
                mailParcelable,
                null
        );
        return TutorialMessageMapper.launch(
                coroutineScope,
                Dispatchers.getIO(),
                callback,
                perform);
    }

    // invoke under the name the attachment presenter calls.
    public final Job observe(CoroutineScope coroutineScope, MailParcelable mailParcelable, Function1 callback) {
        return invoke(coroutineScope, mailParcelable, callback);
    }

    // invoke under the name the message row's brief lookup calls.
    public final Job execute(CoroutineScope coroutineScope, MailParcelable mailParcelable, Function1 callback) {
        return invoke(coroutineScope, mailParcelable, callback);
    }
}
