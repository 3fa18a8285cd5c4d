package app.fetch.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public interface FetchOperations {
	/**
	 * Suspend-style: the returned Object may be a suspension marker instead of a result.
	 */
	Object fetchPreviews(ArrayList messageIds, ContinuationImpl continuation);
	Object makeFetch(ArrayList ids, ContinuationImpl continuation);

}
