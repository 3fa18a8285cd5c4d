/*
 * Supplies flag bits. For any kind other than CHANGES whose set has flagBit32, it supplies the
 * bits of FlagSet.withoutFlag32; in every other case it supplies the set's bits unchanged.
 */
package app.mail.handler;

import kotlin.jvm.functions.Function0;
import app.mail.data.FlagSet;
import app.sync.ChangeKind;

public final class ExtendedChangeSupplier implements Function0 {
  public final ChangeKind changeKind;
  public final FlagSet flagSet;

  public ExtendedChangeSupplier(ChangeKind changeKind, FlagSet flagSet) {
    this.changeKind = changeKind;
    this.flagSet = flagSet;
  }
  
  @Override
  public final Object invoke() {
    ChangeKind changes = ChangeKind.CHANGES;
    FlagSet flags = flagSet;
    return changeKind != changes && flags.flagBit32 ? FlagSet.withoutFlag32(flags).bits : flags.bits;
  }
}
