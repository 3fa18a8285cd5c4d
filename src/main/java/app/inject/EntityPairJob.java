/*
 * Packs an item filter and a filter option into a MessagesCountJob and launches it through
 * TutorialMessageMapper.launch in the caller's scope, returning the Job. The Long result reaches
 * the callback.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

public final class EntityPairJob extends TypedFunction.Invoker2<ItemFilter, MessageFilterOption, Long> {
    public final MessageDao context;

    public EntityPairJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            ItemFilter rawItemFilter,
            MessageFilterOption rawFilterOption,
            kotlin.jvm.functions.Function1<? super kotlin.Result<? extends Long>, kotlin.Unit> callback) {
        ItemFilter itemFilter = rawItemFilter;
        MessageFilterOption messageFilterOption = rawFilterOption;
        // Neither argument is checked for null here; both are handed to the job as they arrive,
        // and the caller's scope goes only to launch.
        MessagesCountJob job = new MessagesCountJob(this,
                itemFilter,
                messageFilterOption,
                null
        );
        // Runs on Dispatchers.getIO().
        return TutorialMessageMapper.launch(
                coroutineScope,
                Dispatchers.getIO(),
                callback,
                job);
    }
}
