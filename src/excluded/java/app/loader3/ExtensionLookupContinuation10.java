/*
 * Resolves a string key by name through the loader's folder source as a two-argument suspendable
 * body. p makes a fresh copy via r, bound to the continuation given as its second argument, and
 * runs u on it, which returns lookupByName(key).
 */
package app.loader3;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$handleMessageListByIdEntity$extension$10$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class ExtensionLookupContinuation10 extends i5.j_2 implements r5.p_2 {

    public final String key;
    public final MessageLoaderActor loader;

    public ExtensionLookupContinuation10(MessageLoaderActor messageLoaderActor, String str, g5.e_2<? super ExtensionLookupContinuation10> continuation) {
        super(2, (g5.e_2) continuation);
        this.loader = messageLoaderActor;
        this.key = str;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((ExtensionLookupContinuation10) r((g5.e_2) obj2, (D5.L_2) obj)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // The object argument is unused, so the copy differs from this one only in its
        // continuation.
        return new ExtensionLookupContinuation10(this.loader, this.key, continuation);
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        return this.loader.folderSource.lookupByName(this.key);
    }
}
