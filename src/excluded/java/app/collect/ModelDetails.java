/*
 * Immutable aggregate of eight model sections, filled once from a ModelDetailsBuilder.
 */
package app.collect;

public final class ModelDetails {
    public final ModelInfo info;
    public final ModelMetadata metadata;
    public final SourceInfo sourceInfo;
    public final ModelStats stats;
    public final StatusInfo statusInfo;
    public final ErrorInfo errorInfo;
    public final ModelConfig config;
    public final ExtraInfo extras;

    /**
     * Takes each field by reference, so reassigning a builder field afterwards leaves this object
     * unchanged, while any field never set on the builder stays null.
     */
    public ModelDetails(ModelDetailsBuilder builder) {
        this.info = builder.info;
        this.sourceInfo = builder.sourceInfo;
        this.errorInfo = builder.errorInfo;
        this.statusInfo = builder.statusInfo;
        this.config = builder.config;
        this.stats = builder.stats;
        this.metadata = builder.metadata;
        this.extras = builder.extras;
    }
}
