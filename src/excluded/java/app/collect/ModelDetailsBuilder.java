/*
 * Mutable staging object; the ModelDetails constructor reads all eight fields, and any left unset
 * arrive as null.
 */
package app.collect;

public final class ModelDetailsBuilder {
    public ModelInfo info;
    public ModelMetadata metadata;
    public SourceInfo sourceInfo;
    public ModelStats stats;
    public StatusInfo statusInfo;
    public ErrorInfo errorInfo;
    public ModelConfig config;
    public ExtraInfo extras;
}
