/*
 * Resolves a string key with lookupByKey on the loader's folder source. p makes a copy through r,
 * bound to the continuation passed as its second argument, then runs u on that copy and returns
 * what u returns.
 */
package app.loader3;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$handleMessageListByIdEntity$extension$staticContent$15$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class StaticContentLookupContinuation15 extends i5.j_2 implements r5.p_2 {

    public final String key;
    public final MessageLoaderActor loader;

    public StaticContentLookupContinuation15(MessageLoaderActor messageLoaderActor, String str, g5.e_2<? super StaticContentLookupContinuation15> continuation) {
        super(2, (g5.e_2) continuation);
        this.loader = messageLoaderActor;
        this.key = str;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((StaticContentLookupContinuation15) r((g5.e_2) obj2, (D5.L_2) obj)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // The object argument is dropped; the copy keeps this loader and key.
        return new StaticContentLookupContinuation15(this.loader, this.key, continuation);
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        return this.loader.folderSource.lookupByKey(this.key);
    }
}
