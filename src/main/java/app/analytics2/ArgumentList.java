/*
 * A contract for types that expose their arguments as an iterable of strings.
 */
package app.analytics2;

import org.jetbrains.annotations.NotNull;

public interface ArgumentList {
    @NotNull
    Iterable<String> asList();
}
