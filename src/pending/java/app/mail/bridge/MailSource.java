package app.mail.bridge;

import web.download.WebContentDownload;
import web.download.WebContentRequest;

import app.flow2.WebContentDownloadLambda;
import app.flow2.WebContentGetLambda;

public interface MailSource {
    Object resolveFolder(WebContentDownload download, WebContentDownloadLambda lambda);

    Object fetchMessages(WebContentRequest request, WebContentGetLambda getLambda);

    /**
     * Answers from the URL string alone, with no download or request involved.
     */
    boolean isSupported(String url);
}
