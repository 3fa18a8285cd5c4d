package app.ui.compat;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;

import app.common.ExhaustiveError;
import web.download.HttpResponse;

public final class WebResponseFactory {
    /**
     * Stream responses keep their content type and encoding. Error responses become an empty body
     * with null MIME type and encoding. Any other subtype throws ExhaustiveError.
     */
    public static final WebResourceResponse toWebResourceResponse(HttpResponse httpResponse) {
        if (httpResponse instanceof HttpResponse.HttpStreamResponse) {
            HttpResponse.HttpStreamResponse streamResponse = (HttpResponse.HttpStreamResponse) httpResponse;
            return new WebResourceResponse(streamResponse.contentType, streamResponse.contentEncoding, streamResponse.stream);
        }
        if (!(httpResponse instanceof HttpResponse.HttpErrorResponse)) {
            throw new ExhaustiveError(0);
        }
        return new WebResourceResponse(null, null, new ByteArrayInputStream(new byte[0]));
    }
}
