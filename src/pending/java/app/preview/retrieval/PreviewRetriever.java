package app.preview.retrieval;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mail.DataPreload;

public interface PreviewRetriever
{
	/**
	 * Takes the caller's continuation and may fail with PreviewNotFoundException for the given
	 * attachment.
	 */
	Object retrieve(DataPreload attachment, ContinuationImpl continuation) throws PreviewNotFoundException;

	boolean supports(DataPreload attachment);
}
