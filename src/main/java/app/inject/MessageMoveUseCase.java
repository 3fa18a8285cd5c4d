/*
 * Builds, per call, a coroutine typed to produce MessageIndexesData from an ItemFilter, a
 * MessageFilterOption, an Integer and a RangeRuleSet over the injected MessageDao, and hands it to
 * launchSyncTask.
 */
package app.inject;

import app.async.RangeRuleSet;
import app.coroutine3.ResultForwarderF;
import app.coroutine3.TutorialMessageMapper;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.mail.MessageIndexesData;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Launches MessageIndexesDataGetCoroutine on EmptyCoroutineContext.INSTANCE, with the ResultForwarderF used directly as the
 * callback.
 */
public final class MessageMoveUseCase extends TypedFunction.Invoker4<ItemFilter, MessageFilterOption, Integer, RangeRuleSet, MessageIndexesData> {
    public final MessageDao repository;

    public MessageMoveUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker4
    public final Job invoke(CoroutineScope coroutineScope, ItemFilter obj, MessageFilterOption obj2, Integer obj3, RangeRuleSet obj4, ResultForwarderF resultForwarderF) {
        ItemFilter itemFilter = obj;
        MessageFilterOption messageFilterOption = obj2;
        // The Integer is not unboxed, so unlike the Long-taking use cases a null here does not
        // fail in invoke and is passed on as is.
        Integer integer = obj3;
        RangeRuleSet rangeRuleSet = obj4;
        // The scope goes to the coroutine second, after the use case and before the four inputs,
        // which keep their declared order.
        MessageIndexesDataGetCoroutine messageIndexesDataGetCoroutine = new MessageIndexesDataGetCoroutine(this, coroutineScope, itemFilter, messageFilterOption, integer, rangeRuleSet, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, EmptyCoroutineContext.INSTANCE, resultForwarderF, messageIndexesDataGetCoroutine);
    }
}
