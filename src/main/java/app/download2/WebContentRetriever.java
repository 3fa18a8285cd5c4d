package app.download2;

import web.download.WebContentRequest;


public interface WebContentRetriever {
    /**
     * Returns COROUTINE_SUSPENDED when it suspends, otherwise the result.
     */
    Object retrieve(WebContentRequest request, kotlin.coroutines.Continuation<? super web.download.HttpResponse> continuation);

    boolean isDataUrl(String url);
}
