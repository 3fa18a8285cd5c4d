package app.cache.inline;

import app.dom.HtmlDocument;
import mail.MailMessage;
import mail.MailRenderOptions;

/**
 * Loads a message into an HtmlDocument and renders a document to a string.
 */
public interface MessageContentProvider {
    HtmlDocument loadMessage(String htmlBody, String textBody, MailMessage message, String folderId, String messageId);

    String renderBody(HtmlDocument document, MailRenderOptions renderOptions);
}
