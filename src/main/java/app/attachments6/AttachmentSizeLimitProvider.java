/*
 * Every get() returns the boxed long 51200, computed as 50 times 1024, with no state or input.
 */
package app.attachments6;

public final class AttachmentSizeLimitProvider implements javax.inject.Provider {

    public static final class AttachmentSizeLimitHolder {
        public static final AttachmentSizeLimitProvider INSTANCE = new AttachmentSizeLimitProvider();
    }

    @Override
    public Object get() {
        return 50L * 1024L;
    }
}
