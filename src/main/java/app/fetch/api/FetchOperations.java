/*
 * Declares two operations over a list of ids that each take a continuation and complete with Unit.
 */
package app.fetch.api;

import java.util.ArrayList;

public interface FetchOperations<T> {
	Object fetchPreviews(ArrayList<T> messageIds, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
	Object makeFetch(ArrayList<T> ids, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

}
