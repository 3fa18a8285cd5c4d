/*
 * Contract for a preview source: supports tests a request, and the suspending retrieve produces a
 * Long or throws PreviewNotFoundException.
 */
package app.preview.retrieval;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.preview4.PreviewRequest;

public interface PreviewRetriever
{
	Object retrieve(PreviewRequest attachment, kotlin.coroutines.Continuation<? super Long> continuation) throws PreviewNotFoundException;

	boolean supports(PreviewRequest attachment);
}
