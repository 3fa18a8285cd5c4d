/*
 * Two response shapes: a streamed body with its content type and encoding, or an error with an
 * optional numeric code. The stream variant does not override equals, so two stream responses are
 * equal only if they are the same object.
 */
package web.download;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public interface HttpResponse {
    final class HttpStreamResponse implements HttpResponse {
        public final String contentType;
        public final String contentEncoding;
        public final InputStream stream;

        public HttpStreamResponse(String contentType, String contentEncoding, InputStream stream) {
            this.contentType = contentType;
            this.contentEncoding = contentEncoding;
            // The stream is only stored here. Reading it is left to whoever receives the response.
            this.stream = stream;
        }
    }

    final class HttpErrorResponse implements HttpResponse {
        /**
         * A boxed Integer, so an error can be reported without any code.
         */
        public final Integer errorCode;

        public HttpErrorResponse(Integer errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HttpErrorResponse)) {
                return false;
            }
            HttpErrorResponse other = (HttpErrorResponse) o;
            return Intrinsics.areEqual(errorCode, other.errorCode);
        }

        @Override
        public int hashCode() {
            // A null code hashes to 0, and two errors that both have a null code are equal.
            if (errorCode == null) {
                return 0;
            }
            return errorCode.hashCode();
        }

        @Override
        public String toString() {
            return "Error(errorCode=" + errorCode + ")";
        }
    }
}
