/*
 * Packs an item filter and a filter option into a MessagesDeletePerform and launches it through
 * TutorialMessageMapper.launch in the caller's scope, returning the Job. The MessageDeleteResult
 * outcome arrives through the callback.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.mail.ItemFilter;
import app.mail.MessageDeleteResult;
import app.mail.MessageFilterOption;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

public final class EntityResultJob extends TypedFunction.Invoker2<ItemFilter, MessageFilterOption, MessageDeleteResult> {
    public final MessageDao context;

    public EntityResultJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            ItemFilter rawItemFilter,
            MessageFilterOption rawFilterOption,
            kotlin.jvm.functions.Function1<? super kotlin.Result<? extends MessageDeleteResult>, kotlin.Unit> callback) {
        ItemFilter itemFilter = rawItemFilter;
        MessageFilterOption messageFilterOption = rawFilterOption;
        // The scope goes only to launch, not to this perform object, unlike the condition-counter
        // and folder-id performs.
        MessagesDeletePerform perform = new MessagesDeletePerform(this,
                itemFilter,
                messageFilterOption,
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
