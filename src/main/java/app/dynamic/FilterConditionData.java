/*
 * Immutable filter condition made of a name, a match string and an argument. The argument is also
 * exposed under a second name, and both names refer to the same string.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class FilterConditionData {
    public final String name;
    public final String match;
    public final String argument;
    /** argument under the name the filter condition insert binds. */
    public final String arg;

    public FilterConditionData(String name, String match, String argument) {
        this.name = name;
        this.match = match;
        this.argument = argument;
        // arg and argument always refer to the same string, so equals, hashCode and toString check
        // only argument and still cover arg.
        this.arg = argument;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterConditionData)) return false;
        FilterConditionData that = (FilterConditionData) o;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(match, that.match)) return false;
        if (!Intrinsics.areEqual(argument, that.argument)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + name.hashCode();
        result = 31 * result + match.hashCode();
        // Each of the three strings feeds the hash in turn, weighted by a different power of 31,
        // so swapping match and argument changes the result.
        result = 31 * result + argument.hashCode();
        return result;
    }

    public final String toString() {
        return "DynamicFilterConditionData(" + "name=" + name + ", match=" + match + ", argument=" + argument + ')';
    }
}
