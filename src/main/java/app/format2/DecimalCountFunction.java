/*
 * Supplies the decimal-count callback that FileSizeFormatter.formatBytesWithDecimals calls when a
 * size falls between whole units. Its FunctionReference metadata names FileSizeFormatter's
 * getDefaultFormatDecimalCount with arity 2, while invoke computes nothing from its arguments and
 * returns a boxed Integer.
 */
package app.format2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class DecimalCountFunction extends FunctionReference implements Function2 {

    public static final DecimalCountFunction INSTANCE = new DecimalCountFunction(2, FileSizeFormatter.class, "getDefaultFormatDecimalCount",
            "getDefaultFormatDecimalCount(JLnet/calrarex/mail/util/SizeUnit;)I",
            1);

    public DecimalCountFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object n, Object unit) {
        // Two decimal places whatever the size and unit.
        return 2;
    }
}
