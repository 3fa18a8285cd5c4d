/*
 * Keeps the in-progress values of LocalPreviewRetriever.retrieve across its suspension points:
 * parts, attachment, preview sink and data. invokeSuspend saves the result, marks the state as
 * resumed and re-enters retrieve with itself, which may throw PreviewNotFoundException.
 */
package app.preview.retrieval;

import i5.ContinuationImpl;
import i5.DebugMetadata;

import mail.DataPreload;

import stream.PreviewSink;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preview.retriever.LocalPreviewRetriever", f = "LocalPreviewRetriever.kt", l = {68, 72, 74, 77}, m = "retrieve")
public final class LocalRetrieveContinuation extends ContinuationImpl
{
	public Object[] parts;
	public DataPreload attachment;
	public PreviewSink preview;
	public Object data;
	public Object result;
	public int state;
	public final LocalPreviewRetriever retriever;

	public LocalRetrieveContinuation(LocalPreviewRetriever retriever, ContinuationImpl completion)
	{
		super(completion);
		this.retriever = retriever;
	}

	@Override
	public final Object invokeSuspend(Object result) throws PreviewNotFoundException
	{
		this.result = result;
		// The sign bit marks this as a resumption of the earlier retrieve call.
		this.state |= Integer.MIN_VALUE;
		return this.retriever.retrieve(null, this);
	}
}
