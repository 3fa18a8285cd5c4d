/*
 * Implements MailSource by forwarding each call to one of the two retrievers given at
 * construction, and holds no other state. Downloads go to the ContentRetriever, while requests and
 * the data-URL check go to the WebContentRetriever.
 */
package app.mail.bridge;

import web.download.WebContentDownload;
import web.download.WebContentRequest;


import app.download2.ContentRetriever;
import app.download2.WebContentRetriever;

public final class DelegatingMailSource implements MailSource {
    public final WebContentRetriever folderResolver;
    public final ContentRetriever messageFetcher;

    public DelegatingMailSource(WebContentRetriever webContentRetriever, ContentRetriever contentRetriever) {
        this.folderResolver = webContentRetriever;
        this.messageFetcher = contentRetriever;
    }

    @Override
    public final Object resolveFolder(WebContentDownload webContentDownload, kotlin.coroutines.Continuation<? super web.download.DownloadResult> continuation) {
        // The download and continuation pass through unchanged, so the retriever's own suspend
        // marker or value is returned as is.
        return this.messageFetcher.retrieve(webContentDownload, continuation);
    }

    @Override
    public final Object fetchMessages(WebContentRequest webContentRequest, kotlin.coroutines.Continuation<? super web.download.HttpResponse> continuation) {
        return this.folderResolver.retrieve(webContentRequest, continuation);
    }

    @Override
    public final boolean isSupported(String loc) {
        // Support depends only on whether the retriever treats loc as a data URL.
        return this.folderResolver.isDataUrl(loc);
    }
}
