package app.fetch;

import app.html.HtmlBody;
import kotlin.coroutines.Continuation;
import web.HttpHeaders;

/**
 * Builds outgoing request bodies and reads fetched HTML pages.
 */
public interface FetchGateway {
    HtmlBody fetchRequest(String url, String method, HttpHeaders headers, String contentType, String body);

    Object readPage(String source, Continuation<? super HtmlBody> continuation);
}
