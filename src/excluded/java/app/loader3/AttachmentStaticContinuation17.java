/*
 * Looks up the captured attachment's name through the loader's folder source, packaged as a
 * two-argument suspendable body. The constructor captures the loader and attachment, r makes a
 * copy bound to a new continuation, and p chains r and then u, so each invocation runs on a fresh
 * copy.
 */
package app.loader3;

import net.calrarex.mail.data.rest.mail.entity.message.Message;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$handleMessageListByIdEntity$extension$staticContent$17$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class AttachmentStaticContinuation17 extends i5.j_2 implements r5.p_2 {

    public final Message.Attachment attachment;
    public final MessageLoaderActor loader;

    public AttachmentStaticContinuation17(MessageLoaderActor messageLoaderActor, Message.Attachment attachment, g5.e_2<? super AttachmentStaticContinuation17> continuation) {
        super(2, (g5.e_2) continuation);
        this.loader = messageLoaderActor;
        this.attachment = attachment;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((AttachmentStaticContinuation17) r((g5.e_2) obj2, (D5.L_2) obj)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // Ignores its second argument; only the captured loader and attachment carry over to the
        // copy.
        return new AttachmentStaticContinuation17(this.loader, this.attachment, continuation);
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        // The lookupByKey result is returned as this body's value.
        return this.loader.folderSource.lookupByKey(this.attachment.name);
    }
}
