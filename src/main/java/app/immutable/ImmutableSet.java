package app.immutable;

import java.util.Set;

/**
 * A set that is not changed after it is built; it iterates in the order it was built in.
 */
public interface ImmutableSet<E> extends Set<E> {
}
