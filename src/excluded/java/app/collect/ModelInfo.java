/*
 * Immutable model description holding identifiers, locale, tags, description, three Boolean flags
 * and minVersion and maxVersion, copied from a ModelInfoBuilder.
 */
package app.collect;

public final class ModelInfo {
    public final String id;
    public final String name;
    public final String version;
    public final String locale;
    public final ArrayBackedList tags;
    public final String description;
    public final Boolean enabled;
    public final Boolean downloaded;
    public final Boolean updatable;
    public final Integer minVersion;
    public final Integer maxVersion;

    /**
     * Copies all eleven builder fields by reference; the Boolean and Integer fields are boxed, so
     * null means the builder never set them and callers must check before unboxing.
     */
    public ModelInfo(ModelInfoBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.version = builder.version;
        this.locale = builder.locale;
        this.tags = builder.tags;
        this.description = builder.description;
        this.enabled = builder.enabled;
        this.downloaded = builder.downloaded;
        this.updatable = builder.updatable;
        this.minVersion = builder.minVersion;
        this.maxVersion = builder.maxVersion;
    }
}
