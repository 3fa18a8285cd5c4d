/*
 * Keeps the attachment across suspension of ServerPreviewRetriever.retrieve. When resumed, it
 * stores the result, sets the state's sign bit and calls retrieve again with itself as the
 * continuation.
 */
package app.preview.retrieval;

import i5.ContinuationImpl;
import i5.DebugMetadata;

import mail.DataPreload;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preview.retriever.ServerPreviewRetriever", f = "ServerPreviewRetriever.kt", l = 61, m = "retrieve")
public final class ServerRetrieveContinuation extends ContinuationImpl
{
	public Object result;
	public int state;
	public DataPreload attachment;
	public final ServerPreviewRetriever retriever;

	public ServerRetrieveContinuation(ServerPreviewRetriever retriever, ContinuationImpl completion)
	{
		super(completion);
		this.retriever = retriever;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.retriever.retrieve(null, this);
	}
}
