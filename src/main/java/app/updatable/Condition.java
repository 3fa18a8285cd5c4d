/*
 * A yes/no check with no arguments, passed to StateFactory.create.
 */
package app.updatable;

public interface Condition {
    boolean test();
}
