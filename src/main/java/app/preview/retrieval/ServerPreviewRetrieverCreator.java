/*
 * Creates a new ServerPreviewRetriever for each storage, needing nothing else.
 */
package app.preview.retrieval;

import app.attachment.counter.FileStorage;

public final class ServerPreviewRetrieverCreator implements ServerPreviewRetriever.Factory
{
	@Override
	public final ServerPreviewRetriever create(FileStorage storage)
	{
		return new ServerPreviewRetriever(storage);
	}
}
