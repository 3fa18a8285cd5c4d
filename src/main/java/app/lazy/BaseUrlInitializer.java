package app.lazy;

import app.attach.AttachmentUrls;

/**
 * The lazy base URL of a message body's attachments: the https origin of the mail host followed by
 * attach/show/, built as AttachmentUrls builds it. The body's /attach/show/ image paths are
 * rewritten onto it and it becomes the presentation's baseUrl. kind is the lambda kind the callers
 * pass (2).
 */
public final class BaseUrlInitializer implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String host;

    public BaseUrlInitializer(int kind, String host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return new AttachmentUrls(this.host).baseUrl;
    }
}
