/*
 * Declares a suspend retrieve from a WebContentRequest to an HttpResponse, plus a data-URL check
 * on a string.
 */
package app.download2;

import web.download.WebContentRequest;

import kotlin.coroutines.Continuation;
import web.download.HttpResponse;

public interface WebContentRetriever {
    Object retrieve(WebContentRequest request, Continuation<? super HttpResponse> continuation);

    boolean isDataUrl(String url);
}
