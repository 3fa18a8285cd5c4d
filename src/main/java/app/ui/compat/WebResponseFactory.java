package app.ui.compat;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;

import kotlin.NoWhenBranchMatchedException;
import web.download.HttpResponse;

public final class WebResponseFactory {
    /**
     * Stream responses keep their content type and encoding. Error responses become an empty body
     * with null MIME type and encoding. Any other subtype throws NoWhenBranchMatchedException.
     */
    public static final WebResourceResponse toWebResourceResponse(HttpResponse httpResponse) {
        if (httpResponse instanceof HttpResponse.HttpStreamResponse) {
            HttpResponse.HttpStreamResponse streamResponse = (HttpResponse.HttpStreamResponse) httpResponse;
            return new WebResourceResponse(streamResponse.contentType, streamResponse.contentEncoding, streamResponse.stream);
        }
        if (!(httpResponse instanceof HttpResponse.HttpErrorResponse)) {
            throw new NoWhenBranchMatchedException();
        }
        return new WebResourceResponse(null, null, new ByteArrayInputStream(new byte[0]));
    }
}
