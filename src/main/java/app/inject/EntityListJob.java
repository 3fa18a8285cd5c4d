/*
 * Builds a MessagesGetConditionCountersPerform for an item filter and launches it through
 * TutorialMessageMapper.launch in the given scope, returning the Job. The callback receives an
 * Updatable of MessageConditionCounters.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.mail.ItemFilter;
import app.mail.MessageConditionCounters;
import app.mail.facade.MessageDao;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

public final class EntityListJob extends TypedFunction.Invoker1<ItemFilter, Updatable<MessageConditionCounters>> {
    public final MessageDao context;

    public EntityListJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            ItemFilter rawItemFilter,
            kotlin.jvm.functions.Function1<? super kotlin.Result<? extends Updatable<MessageConditionCounters>>, kotlin.Unit> callback) {
        ItemFilter itemFilter = rawItemFilter;
        // Unlike some jobs here, the perform object also gets the caller's CoroutineScope, the
        // same one the launch uses.
        MessagesGetConditionCountersPerform perform = new MessagesGetConditionCountersPerform(this,
                coroutineScope,
                itemFilter,
                null
        );
        // Runs on Dispatchers.getIO().
        return TutorialMessageMapper.launch(
                coroutineScope,
                Dispatchers.getIO(),
                callback,
                perform);
    }
}
