/*
 * Returns the name() of any enum constant passed in; any other argument type fails the cast.
 */
package app.settings7;

import kotlin.jvm.functions.Function1;

final public class EnumNameMapper implements Function1 {
    public EnumNameMapper() { }

    @Override
    public final Object invoke(Object param) {
        return ((Enum) param).name();
    }
}
