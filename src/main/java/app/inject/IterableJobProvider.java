/*
 * Launches a MessageBriefCacheWarmUpPerform for an iterable of mail items through
 * TutorialMessageMapper.launch on the computeDispatcher of its DispatcherSet, and returns the Job.
 */
package app.inject;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlin.jvm.functions.Function1;
import app.mail.MailParcelable;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

public final class IterableJobProvider
        extends TypedFunction.Invoker1Plain<Iterable<? extends MailParcelable>> {
    public final DispatcherSet scheduler;
    public final MessageDao context;

    public IterableJobProvider(DispatcherSet dispatcherSet, MessageDao context) {
        this.scheduler = dispatcherSet;
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            Iterable rawIterable,
            Function1 callback) {
        Iterable iterable = rawIterable;
        return TutorialMessageMapper.launch(
                coroutineScope,
                this.scheduler.computeDispatcher,
                callback,
                new MessageBriefCacheWarmUpPerform(this,
                        iterable,
                        null
                ));
    }
}
