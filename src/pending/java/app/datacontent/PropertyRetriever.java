package app.datacontent;

import i5.d_2;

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
    Object retrieve(Iterable properties, d_2 completion);

}
