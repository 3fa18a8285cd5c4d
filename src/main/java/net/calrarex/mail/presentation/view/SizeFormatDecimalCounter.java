/*
 * Function object that setSizeText hands to FileSizeFormatter.formatBytesWithDecimals to choose a
 * decimal count. It returns 0 when the first argument is at least 10 with KilobyteUnit or
 * GigabyteUnit, or at least 100 with MegabyteUnit, and 1 in every other case, including any other
 * unit.
 */
package net.calrarex.mail.presentation.view;

import app.format2.StorageUnit;
import kotlin.jvm.functions.Function2;
import app.presentation.ui.EmptyPlaceholder;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SizeFormatDecimalCounter extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared instance with arity 2, so both arguments are required.
     */
    public static final SizeFormatDecimalCounter INSTANCE = new SizeFormatDecimalCounter(2, EmptyPlaceholder.class,
            "getSizeFormatDecimalCount", "getSizeFormatDecimalCount(JLnet/calrarex/mail/util/SizeUnit;)I", 1);

    public SizeFormatDecimalCounter(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object size, final Object unitObject) {
        final long longValue = ((Number)size).longValue();
        final StorageUnit unit = (StorageUnit)unitObject;
        // Traced: (9, Kilobyte) gives 1, (10, Kilobyte) gives 0, (99, Megabyte) gives 1 and (100,
        // Megabyte) gives 0. The second argument is cast to StorageUnit, so any other type throws
        // ClassCastException.
        if (!(Intrinsics.areEqual(unit, StorageUnit.KilobyteUnit.INSTANCE) && longValue >= 0xaL) && !(Intrinsics.areEqual(unit, StorageUnit.MegabyteUnit.INSTANCE) && longValue >= 0x64L) && !(Intrinsics.areEqual(unit, StorageUnit.GigabyteUnit.INSTANCE) && longValue >= 0xaL)) {
            return 1;
        }
        return 0;
    }
}
