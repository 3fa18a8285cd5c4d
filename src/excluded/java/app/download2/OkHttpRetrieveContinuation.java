/*
 * Keeps the state of a suspended retrieve call on OkHttpWebContentRetriever, holding the request
 * and call across suspension. invokeSuspend stores the resume value in data, sets the top bit of
 * label and re-enters retrieve with a null request and this continuation.
 */
package app.download2;

import ri.x_2;

import web.download.WebContentRequest;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.webcontent.OkHttpWebContentRetriever",
        f = "OkHttpWebContentRetriever.kt",
        l = {57, 57},
        m = "retrieve")
public final class OkHttpRetrieveContinuation extends ContinuationImpl {

    public Object data;
    public x_2 call;
    public WebContentRequest request;
    public int label;
    public final OkHttpWebContentRetriever retriever;

    public OkHttpRetrieveContinuation(OkHttpWebContentRetriever retriever, ContinuationImpl completion) {
        super(completion);
        this.retriever = retriever;
    }

    @Override
    public final Object invokeSuspend(Object obj) {


        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.retriever.retrieve(null, this);
    }
}
