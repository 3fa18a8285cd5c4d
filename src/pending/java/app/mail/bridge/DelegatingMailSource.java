package app.mail.bridge;

import web.download.WebContentDownload;
import web.download.WebContentRequest;

import app.flow2.WebContentDownloadLambda;
import app.flow2.WebContentGetLambda;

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
    public final Object resolveFolder(WebContentDownload webContentDownload, WebContentDownloadLambda onWebContent) {
        // The download-based call goes to the ContentRetriever held in messageFetcher, not to
        // folderResolver.
        return this.messageFetcher.retrieve(webContentDownload, onWebContent);
    }

    @Override
    public final Object fetchMessages(WebContentRequest webContentRequest, WebContentGetLambda onWebContent) {
        // Request-based fetching and the isSupported check both go through folderResolver.
        return this.folderResolver.retrieve(webContentRequest, onWebContent);
    }

    @Override
    public final boolean isSupported(String loc) {
        return this.folderResolver.isDataUrl(loc);
    }
}
