/*
 * Turns a call with an item filter, a filter option and a Boolean flag into a
 * MessagesChangeReadJob. It hands that job to TutorialMessageMapper.launch together with the
 * caller's scope and callback, and returns the launched Job, whose Integer result arrives through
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

public final class BooleanEntityJob extends TypedFunction.Invoker3<ItemFilter, MessageFilterOption, Boolean, Integer> {
    public final MessageDao context;

    public BooleanEntityJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            ItemFilter rawItemFilter,
            MessageFilterOption rawFilterOption,
            Boolean rawFlag,
            kotlin.jvm.functions.Function1<? super kotlin.Result<? extends Integer>, kotlin.Unit> callback) {
        ItemFilter itemFilter = rawItemFilter;
        MessageFilterOption messageFilterOption = rawFilterOption;
        // Unboxing here means a null Boolean throws NullPointerException before anything is
        // launched.
        boolean flag = rawFlag;
        // The job gets this instance, whose public context field holds the MessageDao it was built
        // with.
        MessagesChangeReadJob job = new MessagesChangeReadJob(this,
                itemFilter,
                messageFilterOption,
                flag,
                null
        );
        // Work runs on Dispatchers.getIO().
        return TutorialMessageMapper.launch(
                coroutineScope,
                Dispatchers.getIO(),
                callback,
                job);
    }
}
