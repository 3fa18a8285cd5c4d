package app.loader3;

/**
 * Counterpart of ExtensionLookupContinuation10 that resolves the key with lookupByKey instead of
 * lookupByName.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$handleMessageListByIdEntity$extension$9$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class ExtensionLookupContinuation9 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String key;
    public final MessageLoaderActor loader;

    public ExtensionLookupContinuation9(MessageLoaderActor messageLoaderActor, String str, kotlin.coroutines.Continuation<? super ExtensionLookupContinuation9> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.loader = messageLoaderActor;
        this.key = str;
    }

    // The first argument must be a kotlinx.coroutines.CoroutineScope and the second a kotlin.coroutines.Continuation, or the casts throw
    // ClassCastException.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExtensionLookupContinuation9) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ExtensionLookupContinuation9(this.loader, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return this.loader.folderSource.lookupByKey(this.key);
    }
}
