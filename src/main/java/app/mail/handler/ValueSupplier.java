/*
 * Returns the raw bits of settings as a boxed Long. The exception is when changeMode is anything
 * other than CHANGES and flagBit32 is set; then it returns the bits of
 * FlagSet.withoutFlag32(settings) instead.
 */
package app.mail.handler;

import app.mail.data.FlagSet;
import app.sync.ChangeKind;

public final class ValueSupplier implements kotlin.jvm.functions.Function0 {

    public final ChangeKind changeMode;
    public final FlagSet settings;

    public ValueSupplier(ChangeKind changeMode, FlagSet settings) {
        this.changeMode = changeMode;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        ChangeKind kind = ChangeKind.CHANGES;
        FlagSet flagSet = settings;
        long value = flagSet.bits;
        return (changeMode != kind && flagSet.flagBit32)
                ? FlagSet.withoutFlag32(flagSet).bits
                : value;
    }
}
