/*
 * Keeps an Optional<EventBatch> for one message current, in the same shape as MessageChangeUpdater
 * but handing the work to other classes. MessageDetailLoader2 loads the value.
 * MessageChangeApplier folds event lists into it and supplies the accepted event types.
 * createResult rebuilds a retriever from the current value through
 * getResultFetchForMessageDraftStateUpdatable. All three receive the same String-to-HtmlBody
 * function.
 */
package app.sync3;

import kotlinx.coroutines.Job;

import app.html.HtmlBody;

import app.data.revision.MessageChangeApplier;
import app.data.revision.MessageDraftFetchUtilKt;
import app.flow.cache.ValueRetriever;
import app.loaders.MessageDetailLoader2;
import app.mail.EventBatch;
import app.updatable.Condition;

import chunk.ChatEvent;

import java.util.Optional;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mail.read.MailReadUpdatableSingle;

import kotlin.jvm.functions.Function1;

public final class MessageCountersUpdater extends MailReadUpdatableSingle {
    public final MessageDetailLoader2 idFlow;
    public final HashSet eventTypes;
    public final Function1<String, HtmlBody> mapper;

    public MessageCountersUpdater(long messageId, Function1<? super String, ? extends HtmlBody> mapper, Condition condition, Job coroutineManager) {
        super(condition, coroutineManager);
        this.mapper = (Function1<String, HtmlBody>) mapper;
        this.idFlow = new MessageDetailLoader2(messageId, mapper);
        // The set is MessageChangeApplier's shared changeTypes object, returned as is by
        // getSupportedModes.
        this.eventTypes = MessageChangeApplier.changeTypes;
    }

    @Override
    public final ValueRetriever<Optional<EventBatch>> createUpdatable() {
        return this.idFlow;
    }

    @Override
    public final Object applyModifyList(Object value, List events) {
        return MessageChangeApplier.applyChanges((Optional) value, events, this.mapper);
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.eventTypes;
    }

    @Override
    public final ValueRetriever createResult(Object data) {
        return MessageDraftFetchUtilKt.getResultFetchForMessageDraftStateUpdatable((Optional) data, this.mapper);
    }
}
