/*
 * Looks up a message's subject with lookupByKey on the loader's folder source. The constructor
 * captures the loader and message; r copies them onto a new continuation, and p runs u on that
 * copy.
 */
package app.loader3;

import net.calrarex.mail.data.rest.mail.entity.message.Message;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$handleMessageListByIdEntity$extension$staticContent$11", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class StaticContentMessageContinuation11 extends i5.j_2 implements r5.p_2 {

    public final MessageLoaderActor loader;
    public final Message message;

    public StaticContentMessageContinuation11(MessageLoaderActor messageLoaderActor, Message message, g5.e_2<? super StaticContentMessageContinuation11> continuation) {
        super(2, (g5.e_2) continuation);
        this.loader = messageLoaderActor;
        this.message = message;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((StaticContentMessageContinuation11) r((g5.e_2) obj2, (D5.L_2) obj)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        return new StaticContentMessageContinuation11(this.loader, this.message, continuation);
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        // Subject is read when u runs, so the lookup uses the captured message's subject at that
        // moment, not a value taken at construction.
        return this.loader.folderSource.lookupByKey(this.message.subject);
    }
}
