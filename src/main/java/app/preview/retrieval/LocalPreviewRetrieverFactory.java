/*
 * Adapts LocalPreviewRetriever.Factory to PreviewRetrieverFactory by handing each storage straight
 * to the creator and returning what it builds.
 */
package app.preview.retrieval;

import app.attachment.counter.FileStorage;

public final class LocalPreviewRetrieverFactory implements PreviewRetrieverFactory
{
	public final LocalPreviewRetriever.Factory creator;

	public LocalPreviewRetrieverFactory(LocalPreviewRetriever.Factory creator)
	{
		this.creator = creator;
	}

	@Override
	public final PreviewRetriever createRetriever(FileStorage storage)
	{
		return this.creator.create(storage);
	}
}
