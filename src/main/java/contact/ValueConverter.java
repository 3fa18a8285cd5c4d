/*
 * A Function1 whose conversion is chosen by the kind given at construction.
 */
package contact;

import kotlin.jvm.functions.Function1;

public final class ValueConverter implements Function1 {
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Kind 0 narrows a Long to int and keeps only the low 32 bits, so 4294967297
                // becomes 1. A null value throws NullPointerException.
                return ((Long) value).intValue();
            }
            default: {
                String email = (String) value;
                return null;
            }
        }
    }
}
