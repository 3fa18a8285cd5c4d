package app.attachments2;

/**
 * Builds a new AttachmentCategorizer over the file type detector on every get().
 */
public final class AttachmentCategorizerProvider implements javax.inject.Provider {
    public final javax.inject.Provider detectorProvider;

    public AttachmentCategorizerProvider(javax.inject.Provider detectorProvider) {
        this.detectorProvider = detectorProvider;
    }

    @Override
    public final Object get() {
        return new AttachmentCategorizer((FileTypeDetector) this.detectorProvider.get());
    }
}
