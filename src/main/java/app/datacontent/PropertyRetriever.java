package app.datacontent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Property retriever
 */
public interface PropertyRetriever {
    /**
     * Retrieves properties
     *
     * @param properties Properties
     * @return Result
     */
    Object retrieve(Iterable<android.net.Uri> properties, kotlin.coroutines.Continuation<? super java.util.Map<android.net.Uri, content.ContentProperties>> completion);

}
