package app.download2;

import web.download.WebContentRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface WebContentRetriever {
    /**
     * Returns COROUTINE_SUSPENDED when it suspends, otherwise the result.
     */
    Object retrieve(WebContentRequest request, ContinuationImpl continuation);

    boolean isDataUrl(String url);
}
