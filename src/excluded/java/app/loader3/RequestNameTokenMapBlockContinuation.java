package app.loader3;

import app.search3.SearchRequest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$loadAttachmentChunk$requestNameTokenSetMapDeferred$1$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class RequestNameTokenMapBlockContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final List<SearchRequest.AttachmentRequest> requestList;
    public final MessageLoaderActor loader;

    public RequestNameTokenMapBlockContinuation(kotlin.coroutines.Continuation continuation, List list, MessageLoaderActor messageLoaderActor) {
        super(2, continuation);
        this.requestList = list;
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestNameTokenMapBlockContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RequestNameTokenMapBlockContinuation(continuation, this.requestList, this.loader);
    }

    // Maps each request to the folderSource lookup of its attachmentName, in request order. An
    // empty list gives an empty map, and equal requests collapse into one entry holding the last
    // lookup.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable iterable = this.requestList;
        // Map capacity for the request count, never below 16
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj2 : iterable) {
            linkedHashMap.put(obj2, this.loader.folderSource.lookupByAttachmentName(((SearchRequest.AttachmentRequest) obj2).attachmentName));
        }
        return linkedHashMap;
    }
}
