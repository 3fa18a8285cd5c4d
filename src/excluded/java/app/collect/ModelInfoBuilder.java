/*
 * Mutable staging object whose eleven fields the ModelInfo constructor copies into final fields;
 * unset fields stay null.
 */
package app.collect;

public final class ModelInfoBuilder {
    public String id;
    public String name;
    public String version;
    public String locale;
    public String description;
    public ArrayBackedList tags;
    public Boolean enabled;
    public Boolean downloaded;
    public Boolean updatable;
    public Integer minVersion;
    public Integer maxVersion;
}
