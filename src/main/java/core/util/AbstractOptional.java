/*
 * Base type for an optional value: subclasses report presence and return the held value.
 */
package core.util;

import java.io.Serializable;

public abstract class AbstractOptional<T> implements Serializable {
    public abstract T get();
    public abstract boolean isPresent();
}
