/*
 * Function reference that picks how many decimals a formatted file size gets: none for a Kilobytes
 * size of 10 or more, otherwise one.
 */
package app.di.factories;

import app.format2.StorageUnit;

import app.functions.Function2;

import app.runtime.Equality;
import app.runtime.FunctionReference;

public final class SizeDecimalCount extends FunctionReference implements Function2 {
    public static final SizeDecimalCount INSTANCE = new SizeDecimalCount(2, AnalyticsEvent.class, "getSizeFormatDecimalCount",
            "getSizeFormatDecimalCount(JLnet/calrarex/mail/util/SizeUnit;)I", 1);

    @Override
    public final Object invoke(Object size, Object unit) {
        long longValue = ((Number) size).longValue();
        // Example: (15, Kilobytes) gives 0, while (9, Kilobytes) or any other unit gives 1; the
        // size is read through Number, so any boxed numeric works.
        return Equality.areEqual((StorageUnit) unit, StorageUnit.Kilobytes.INSTANCE) && longValue >= 10L ? 0 : 1;
    }

    public SizeDecimalCount(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
