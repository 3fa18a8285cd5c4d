/*
 * Immutable filter action made of a required name and an optional argument, with field-by-field
 * equality and hash.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class FilterActionData {
    public final String name;
    public final String argument;

    public FilterActionData(String name, String argument) {
        this.name = name;
        this.argument = argument;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterActionData)) return false;
        FilterActionData that = (FilterActionData) o;
        // Both fields go through the null-tolerant areEqual, so two actions with null arguments
        // compare equal.
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(argument, that.argument)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + name.hashCode();
        // A null argument adds 0, so actions that differ only by one having no argument still get
        // different hashes unless the other argument's hash happens to be 0.
        result = 31 * result + (argument != null ? argument.hashCode() : 0);
        return result;
    }

    public final String toString() {
        return "DynamicFilterActionData(" + "name=" + name + ", argument=" + argument + ')';
    }
}
