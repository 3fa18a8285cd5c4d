/*
 * Turns a Long id, an item filter, a filter option and an Integer into a MessagesIndexGetPerform,
 * also handing it the caller's scope, and launches it on the IO dispatcher through
 * TutorialMessageMapper.launch. The result, an Updatable list of MessageIndex, goes to the
 * ResultForwarderF.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.ResultForwarderF;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.Dispatchers;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.mail.MessageIndex;
import app.mail.facade.MessageDao;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import java.util.List;

public final class IntegerEntityListJob extends TypedFunction.Invoker4<Long, ItemFilter, MessageFilterOption, Integer, Updatable<List<? extends MessageIndex>>> {
    public final MessageDao context;

    public IntegerEntityListJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            Long rawId,
            ItemFilter rawItemFilter,
            MessageFilterOption rawFilterOption,
            Integer rawCount,
            ResultForwarderF resultForwarderF) {
        // Only the id is unboxed, so only a null id throws NullPointerException here.
        long id = ((Number) rawId).longValue();
        ItemFilter itemFilter = rawItemFilter;
        MessageFilterOption messageFilterOption = rawFilterOption;
        // The count stays a boxed Integer, so a null count passes through to the perform.
        Integer count = rawCount;
        MessagesIndexGetPerform perform = new MessagesIndexGetPerform(this,
                coroutineScope,
                id,
                itemFilter,
                messageFilterOption,
                count,
                null
        );
        return TutorialMessageMapper.launch(
                coroutineScope,
                Dispatchers.getIO(),
                resultForwarderF,
                perform);
    }
}
