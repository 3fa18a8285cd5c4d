/*
 * Adapts ServerPreviewRetriever.Factory to PreviewRetrieverFactory by passing each storage to the
 * wrapped factory and returning its retriever.
 */
package app.preview.retrieval;

import app.attachment.counter.FileStorage;

public final class ServerPreviewRetrieverFactory implements PreviewRetrieverFactory
{
	public final ServerPreviewRetriever.Factory factory;

	public ServerPreviewRetrieverFactory(ServerPreviewRetriever.Factory factory)
	{
		this.factory = factory;
	}

	@Override
	public final PreviewRetriever createRetriever(FileStorage storage)
	{
		return this.factory.create(storage);
	}
}
