package app.download2;

import web.download.WebContentDownload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Interface for downloading web content.
 */
public interface ContentRetriever {
    /**
     * Downloads content based on the given download request.
     *
     * @param request the WebContentDownload object containing download details
     */
    Object download(WebContentDownload request, ContinuationImpl continuation);
}
