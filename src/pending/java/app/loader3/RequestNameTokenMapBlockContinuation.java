package app.loader3;

import app.search3.SearchRequest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$loadAttachmentChunk$requestNameTokenSetMapDeferred$1$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class RequestNameTokenMapBlockContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final List<SearchRequest.AttachmentRequest> requestList;
    public final MessageLoaderActor loader;

    public RequestNameTokenMapBlockContinuation(kotlin.coroutines.Continuation continuation, List list, MessageLoaderActor messageLoaderActor) {
        super(2, continuation);
        this.requestList = list;
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((RequestNameTokenMapBlockContinuation) r((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).u(kotlin.Unit.a);
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation, Object obj) {
        return new RequestNameTokenMapBlockContinuation(continuation, this.requestList, this.loader);
    }

    // Maps each request to the folderSource lookup of its attachmentName, in request order. An
    // empty list gives an empty map, and equal requests collapse into one entry holding the last
    // lookup.
    @Override
    public final Object u(Object obj) {
        kotlin.ResultKt.a(obj);
        Iterable iterable = this.requestList;
        // Map capacity for the request count, never below 16
        int capacity = kotlin.collections.MapsKt.d(kotlin.collections.CollectionsKt.l(iterable, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj2 : iterable) {
            linkedHashMap.put(obj2, this.loader.folderSource.lookupByAttachmentName(((SearchRequest.AttachmentRequest) obj2).attachmentName));
        }
        return linkedHashMap;
    }
}
