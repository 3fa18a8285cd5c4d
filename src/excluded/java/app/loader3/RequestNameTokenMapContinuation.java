package app.loader3;

import app.search3.SearchRequest;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$loadAttachmentChunk$requestNameTokenSetMapDeferred$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class RequestNameTokenMapContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MessageLoaderActor loader;

    public final List<SearchRequest.AttachmentRequest> requestList;
    public Object scope;

    // Unlike the other classes here, the continuation comes first and the loader last.
    public RequestNameTokenMapContinuation(kotlin.coroutines.Continuation continuation, List list, MessageLoaderActor messageLoaderActor) {
        super(2, continuation);
        this.loader = messageLoaderActor;
        this.requestList = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestNameTokenMapContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // The new instance keeps obj as its scope. u casts that scope, so an instance made only
    // through the constructor has a null scope.
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RequestNameTokenMapContinuation requestNameTokenMapContinuation = new RequestNameTokenMapContinuation(continuation, this.requestList, this.loader);
        requestNameTokenMapContinuation.scope = obj;
        return requestNameTokenMapContinuation;
    }

    // The per-request lookups run in a new block given the loader's ioDispatcher.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlinx.coroutines.BuildersKt.b((kotlinx.coroutines.CoroutineScope) this.scope, this.loader.dispatchers.ioDispatcher, new RequestNameTokenMapBlockContinuation(null, this.requestList, this.loader), 2);
    }
}
