/*
 * Value object pairing a field name with annotation instances keyed by annotation type; of() makes
 * one with no properties, getAnnotation() looks an annotation up by its class, and equality and
 * hash depend on both the name and the whole property map.
 */
package app.handler;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * A field descriptor holds the name of a field and its properties.
 */
public final class FieldDescriptor {

    /**
     * The name of the field.
     */
    public final String name;

    /**
     * Field properties keyed by annotation type.
     */
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public final <T extends Annotation> T getAnnotation(Class<T> annotationType) {
        // Unchecked cast; returns null when no property is stored under that type.
        return (T) this.properties.get(annotationType);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        // name must be non-null, as equals and hashCode both dereference it.
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        result = 31 * result + this.properties.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their keys.
        return "FieldDescriptor{" +
            "name=" + this.name +
            ", properties=" + this.properties.values() +
            '}';
    }
}
