package app.loader3;

/**
 * Counterpart of ExtensionLookupContinuation9 that resolves the key with lookupByName instead of
 * lookupByKey.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$handleMessageListByIdEntity$extension$10$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class ExtensionLookupContinuation10 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String key;
    public final MessageLoaderActor loader;

    public ExtensionLookupContinuation10(MessageLoaderActor messageLoaderActor, String str, kotlin.coroutines.Continuation<? super ExtensionLookupContinuation10> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.loader = messageLoaderActor;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExtensionLookupContinuation10) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Ignores its second argument, so the fresh instance carries only the loader and key.
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ExtensionLookupContinuation10(this.loader, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return this.loader.folderSource.lookupByName(this.key);
    }
}
