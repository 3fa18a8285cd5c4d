package app.url;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public interface UrlListRepository {
    /**
     * Suspending form. A result is delivered through the continuation if the call suspends.
     */
    Object selvoTixList(List urls, ContinuationImpl continuation);

    void openUrl(String url);
}
