package app.loader3;

import net.calrarex.mail.data.rest.mail.entity.message.Message;

/**
 * Uses the attachment name as the lookupByKey key. The name is read when u runs, not at
 * construction.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$handleMessageListByIdEntity$extension$staticContent$17$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class AttachmentStaticContinuation17 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Message.Attachment attachment;
    public final MessageLoaderActor loader;

    public AttachmentStaticContinuation17(MessageLoaderActor messageLoaderActor, Message.Attachment attachment, kotlin.coroutines.Continuation<? super AttachmentStaticContinuation17> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.loader = messageLoaderActor;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentStaticContinuation17) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Ignores its second argument and reuses the same Attachment object in the fresh instance.
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AttachmentStaticContinuation17(this.loader, this.attachment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return this.loader.folderSource.lookupByKey(this.attachment.name);
    }
}
