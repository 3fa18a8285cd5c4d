/*
 * Contract for getting stemmed search-text data for a text with a given minimum stem length.
 */
package app.search2;

public interface StemSource {
    Object getStems(int stemMinLength, String text, kotlin.coroutines.Continuation<? super search.SearchTextData> continuation);
}
