/*
 * Bundles four providers that LocalPreviewRetrieverCreator reads on each create. The field names
 * do not follow the provided types: previewSettings yields a DispatcherSet, fetchService an
 * OrientationReader, fileService a BitmapWriter and messageRepository a FileRegistry.
 */
package app.preview.retrieval;

import javax.inject.Provider;

import app.attachment.counter.FileRegistry;
import app.concurrent.DispatcherSet;
import app.image2.BitmapWriter;
import app.image2.OrientationReader;

public final class PreviewDependencies
{
	public final Provider<DispatcherSet> previewSettings;
	public final Provider<OrientationReader> fetchService;
	public final Provider<BitmapWriter> fileService;
	public final Provider<FileRegistry> messageRepository;

	public PreviewDependencies(Provider<DispatcherSet> previewSettings, Provider<OrientationReader> fetchService, Provider<BitmapWriter> fileService, Provider<FileRegistry> messageRepository)
	{
		this.previewSettings = previewSettings;
		this.fetchService = fetchService;
		this.fileService = fileService;
		this.messageRepository = messageRepository;
	}
}
