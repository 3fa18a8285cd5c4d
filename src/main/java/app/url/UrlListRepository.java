package app.url;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public interface UrlListRepository {
    /**
     * Suspending form. A result is delivered through the continuation if the call suspends.
     */
    Object selvoTixList(List urls, kotlin.coroutines.Continuation<? super List<?>> continuation);

    void reportUrlClick(String url);
}
