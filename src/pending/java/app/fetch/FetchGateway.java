package app.fetch;

import app.di3.HtmlBodyPrepareContinuation;
import web.HtmlBody;
import web.HttpHeaders;

/**
 * Builds outgoing request bodies and reads fetched HTML pages.
 */
public interface FetchGateway {
    HtmlBody fetchRequest(String url, String method, HttpHeaders headers, String contentType, String body);

    Object readPage(String source, HtmlBodyPrepareContinuation continuation);
}
