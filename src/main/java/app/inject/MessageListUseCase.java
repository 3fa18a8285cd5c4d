/*
 * Builds a coroutine object per call for an ItemFilter and a MessageFilterOption over the injected
 * MessageDao. The callback is typed to take a kotlin.Result around a CancelableResult of Integer,
 * so an outer failure and the inner result arrive as separate layers.
 */
package app.inject;

import app.async.CancelableResult;
import app.coroutine3.TutorialMessageMapper;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

/**
 * Launches MessagesRemoveCoroutine for the filter and option on EmptyCoroutineContext.INSTANCE. The callback receives a
 * CancelableResult<Integer>.
 */
public final class MessageListUseCase extends TypedFunction.Invoker2<ItemFilter, MessageFilterOption, CancelableResult<Integer>> {
    public final MessageDao repository;

    public MessageListUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker2
    public final Job invoke(CoroutineScope coroutineScope, ItemFilter obj, MessageFilterOption obj2, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends CancelableResult<Integer>>, kotlin.Unit> function1) {
        ItemFilter itemFilter = obj;
        MessageFilterOption messageFilterOption = obj2;
        // A new coroutine object is built on each call and given the use case itself, with the
        // filter and option unchanged.
        MessagesRemoveCoroutine messagesRemoveCoroutine = new MessagesRemoveCoroutine(this, itemFilter, messageFilterOption, null);
        // The Job from launchSyncTask is returned as is, letting the caller cancel or join this
        // call's work.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, EmptyCoroutineContext.INSTANCE, function1, messagesRemoveCoroutine);
    }
}
