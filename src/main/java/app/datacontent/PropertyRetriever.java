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
    Object retrieve(Iterable properties, ContinuationImpl completion);

}
