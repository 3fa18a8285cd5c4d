package app.download2;

import web.download.WebContentDownload;


/**
 * Interface for downloading web content.
 */
public interface ContentRetriever {
    /**
     * Downloads content based on the given download request.
     *
     * @param request the WebContentDownload object containing download details
     */
    Object retrieve(WebContentDownload request, kotlin.coroutines.Continuation<? super web.download.DownloadResult> continuation);
}
