package app.loader3;

import net.calrarex.mail.data.rest.mail.entity.message.Message;

/**
 * Uses the attachment name as the lookupByKey key. The name is read when u runs, not at
 * construction.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$handleMessageListByIdEntity$extension$staticContent$17$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class AttachmentStaticContinuation17 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final Message.Attachment attachment;
    public final MessageLoaderActor loader;

    public AttachmentStaticContinuation17(MessageLoaderActor messageLoaderActor, Message.Attachment attachment, kotlin.coroutines.Continuation<? super AttachmentStaticContinuation17> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.loader = messageLoaderActor;
        this.attachment = attachment;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((AttachmentStaticContinuation17) r((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).u(kotlin.Unit.a);
    }

    // Ignores its second argument and reuses the same Attachment object in the fresh instance.
    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation, Object obj) {
        return new AttachmentStaticContinuation17(this.loader, this.attachment, continuation);
    }

    @Override
    public final Object u(Object obj) {
        kotlin.ResultKt.a(obj);
        return this.loader.folderSource.lookupByKey(this.attachment.name);
    }
}
