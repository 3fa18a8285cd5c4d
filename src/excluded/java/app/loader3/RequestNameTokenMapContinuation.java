/*
 * Hands the attachment-name lookup for a request list to D5.i.b, together with the loader's I/O
 * dispatcher and the current scope. r must run before u because it stores the scope that u casts
 * and passes on; p calls them in that order on a fresh copy.
 */
package app.loader3;

import app.search3.SearchRequest;
import java.util.List;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$loadAttachmentChunk$requestNameTokenSetMapDeferred$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class RequestNameTokenMapContinuation extends i5.j_2 implements r5.p_2 {

    public final MessageLoaderActor loader;

    public final List<SearchRequest.AttachmentRequest> requestList;
    // Null until r assigns it; u casts it to D5.L_2.
    public Object scope;

    public RequestNameTokenMapContinuation(g5.e_2 continuation, List list, MessageLoaderActor messageLoaderActor) {
        super(2, continuation);
        this.loader = messageLoaderActor;
        this.requestList = list;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((RequestNameTokenMapContinuation) r((g5.e_2) obj2, (D5.L_2) obj)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        RequestNameTokenMapContinuation requestNameTokenMapContinuation = new RequestNameTokenMapContinuation(continuation, this.requestList, this.loader);
        requestNameTokenMapContinuation.scope = obj;
        return requestNameTokenMapContinuation;
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        // Passes the scope, ioDispatcher, a new map-building body with a null continuation, and 2,
        // then returns whatever D5.i.b returns.
        return D5.i.b((D5.L_2) this.scope, this.loader.dispatchers.ioDispatcher, new RequestNameTokenMapBlockContinuation(null, this.requestList, this.loader), 2);
    }
}
