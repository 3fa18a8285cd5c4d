/*
 * Builds a PreviewRetriever bound to the FileStorage it is given.
 */
package app.preview.retrieval;

import app.attachment.counter.FileStorage;

public interface PreviewRetrieverFactory
{
	PreviewRetriever createRetriever(FileStorage storage);
}
