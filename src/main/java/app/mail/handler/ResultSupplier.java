/*
 * Supplies the integer bits of a FlagSet, with flag 32 removed when the kind is not CHANGES.
 */
package app.mail.handler;

import app.mail.data.FlagSet;
import app.sync.ChangeKind;

public final class ResultSupplier implements kotlin.jvm.functions.Function0 {
  public final ChangeKind state;
  public final FlagSet extension;
  public ResultSupplier(ChangeKind state, FlagSet extension){
    super();
    this.state = state;
    this.extension = extension;
  }
  @Override
  public Object invoke() {
    // For example, a state other than CHANGES with flagBit32 set returns the bits of
    // FlagSet.withoutFlag32; otherwise the bits are returned as they are.
    boolean condition = this.state != ChangeKind.CHANGES && this.extension.flagBit32;
    FlagSet fs = this.extension;
    return Integer.valueOf(condition ? FlagSet.withoutFlag32(fs).bits : fs.bits);
  }
}
