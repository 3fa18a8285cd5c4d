/*
 * Assembles a LocalPreviewRetriever for a given FileStorage. On each create call it pulls the
 * dispatcher set, orientation reader, bitmap writer and file registry from the PreviewDependencies
 * providers.
 */
package app.preview.retrieval;

import app.attachment.counter.FileRegistry;
import app.attachment.counter.FileStorage;
import app.concurrent.DispatcherSet;
import app.image2.BitmapWriter;
import app.image2.OrientationReader;

public final class LocalPreviewRetrieverCreator implements LocalPreviewRetriever.Factory
{
	public final PreviewDependencies dependencies;

	public LocalPreviewRetrieverCreator(PreviewDependencies dependencies)
	{
		this.dependencies = dependencies;
	}

	@Override
	public final LocalPreviewRetriever create(FileStorage storage)
	{
		PreviewDependencies deps = this.dependencies;
		DispatcherSet dispatchers = deps.previewSettings.get();
		OrientationReader orientationReader = deps.fetchService.get();
		BitmapWriter bitmapWriter = deps.fileService.get();
		FileRegistry fileRegistry = deps.messageRepository.get();
		// The constructor takes dispatchers, orientation reader, bitmap writer and registry first,
		// then the caller's storage last.
		return new LocalPreviewRetriever(dispatchers, orientationReader, bitmapWriter, fileRegistry, storage);
	}
}
