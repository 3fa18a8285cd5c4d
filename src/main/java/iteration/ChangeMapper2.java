/*
 * An Iterator type that adds no methods of its own.
 */
package iteration;

import java.util.Iterator;

public interface ChangeMapper2<T> extends Iterator<T> {
}
