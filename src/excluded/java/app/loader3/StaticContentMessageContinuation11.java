package app.loader3;

import net.calrarex.mail.data.rest.mail.entity.message.Message;

/**
 * Uses the message subject as the lookupByKey key. The subject is read when u runs, not at
 * construction, so later changes to it are seen.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$handleMessageListByIdEntity$extension$staticContent$11", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class StaticContentMessageContinuation11 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MessageLoaderActor loader;
    public final Message message;

    public StaticContentMessageContinuation11(MessageLoaderActor messageLoaderActor, Message message, kotlin.coroutines.Continuation<? super StaticContentMessageContinuation11> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.loader = messageLoaderActor;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StaticContentMessageContinuation11) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Ignores its second argument and reuses the same Message object in the fresh instance.
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StaticContentMessageContinuation11(this.loader, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return this.loader.folderSource.lookupByKey(this.message.subject);
    }
}
