package app.loader3;

/**
 * Resolves the key with lookupByName, unlike StaticContentLookupContinuation15, which uses
 * lookupByKey.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$handleMessageListByIdEntity$extension$staticContent$12$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class StaticContentLookupContinuation12 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String key;
    public final MessageLoaderActor loader;

    public StaticContentLookupContinuation12(MessageLoaderActor messageLoaderActor, String str, kotlin.coroutines.Continuation<? super StaticContentLookupContinuation12> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.loader = messageLoaderActor;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StaticContentLookupContinuation12) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Ignores its second argument, so the fresh instance carries only the loader and key.
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StaticContentLookupContinuation12(this.loader, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return this.loader.folderSource.lookupByName(this.key);
    }
}
