/*
 * Works like the read-state job beside it, but builds a MessagesChangeMarkJob. invoke forwards to
 * changeMark, which can also be called directly with a primitive flag, and changeMark launches the
 * job in the given scope and returns its Job while the Integer result goes to the callback.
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

public final class BooleanFlagJob extends TypedFunction.Invoker3<ItemFilter, MessageFilterOption, Boolean, Integer> {
    public final MessageDao context;

    public BooleanFlagJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            ItemFilter rawItemFilter,
            MessageFilterOption rawFilterOption,
            Boolean rawFlag,
            kotlin.jvm.functions.Function1<? super kotlin.Result<? extends Integer>, kotlin.Unit> callback) {
        // Passing the Boolean to the boolean parameter unboxes it, so a null flag throws
        // NullPointerException here.
        return changeMark(coroutineScope, rawItemFilter, rawFilterOption, rawFlag, callback);
    }

    /**
     * The callback is a raw Function1, so callers of changeMark get no compile-time check on its
     * result type.
     */
    public final Job changeMark(
            CoroutineScope coroutineScope,
            ItemFilter itemFilter,
            MessageFilterOption messageFilterOption,
            boolean flag,
            Function1 callback) {
        MessagesChangeMarkJob job = new MessagesChangeMarkJob(this,
                itemFilter,
                messageFilterOption,
                flag,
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
