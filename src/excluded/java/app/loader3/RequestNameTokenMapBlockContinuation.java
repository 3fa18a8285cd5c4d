/*
 * Maps each attachment request to the folder source's lookup of its attachment name and returns
 * that map. A copy made through r keeps the same list and loader, and p runs u on that copy. The
 * constructor takes the continuation first, then the list and the loader.
 */
package app.loader3;

import app.search3.SearchRequest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$loadAttachmentChunk$requestNameTokenSetMapDeferred$1$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class RequestNameTokenMapBlockContinuation extends i5.j_2 implements r5.p_2 {

    public final List<SearchRequest.AttachmentRequest> requestList;
    public final MessageLoaderActor loader;

    public RequestNameTokenMapBlockContinuation(g5.e_2 continuation, List list, MessageLoaderActor messageLoaderActor) {
        super(2, continuation);
        this.requestList = list;
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((RequestNameTokenMapBlockContinuation) r((g5.e_2) obj2, (D5.L_2) obj)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        return new RequestNameTokenMapBlockContinuation(continuation, this.requestList, this.loader);
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        Iterable iterable = this.requestList;
        // Map capacity for the request count, never below 16
        int capacity = d5.B_2.d(d5.m_2.l(iterable, 10));
        // The 16 floor applies after d5.B_2.d, e.g. a computed 4 gives 16 and a computed 40 gives
        // 40. An empty list yields an empty map.
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // Insertion order follows the list; requests that are equal share one entry, which holds
        // the lookup of the later one.
        for (Object obj2 : iterable) {
            linkedHashMap.put(obj2, this.loader.folderSource.lookupByAttachmentName(((SearchRequest.AttachmentRequest) obj2).attachmentName));
        }
        return linkedHashMap;
    }
}
