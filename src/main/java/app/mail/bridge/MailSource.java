/*
 * Declares a suspending source that resolves a download to a DownloadResult, fetches a request as
 * an HttpResponse, and says whether a URL is supported.
 */
package app.mail.bridge;

import web.download.WebContentDownload;
import web.download.WebContentRequest;

public interface MailSource {
    Object resolveFolder(WebContentDownload download, kotlin.coroutines.Continuation<? super web.download.DownloadResult> continuation);

    Object fetchMessages(WebContentRequest request, kotlin.coroutines.Continuation<? super web.download.HttpResponse> continuation);

    boolean isSupported(String url);
}
