/*
 * Dispatches on selector: 0 splits a string on single spaces, as the token rebuild in
 * AttachmentCloneHandler2 uses it. 1 runs an SQLite statement for a single long, 2 tests whether a
 * filter action is an autoreply, and other values hash a body request's message id.
 */
package app.mail.handler;

import hashing.Hashing;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import mail.body.BodyRequest;

public final class MiscFunction implements kotlin.jvm.functions.Function1 {
  public final int selector;
  public MiscFunction(int selector) { super(); this.selector = selector; }
  @Override public Object invoke(Object p) { return g(p); }
  public Object g(Object p) {
    switch (this.selector) {
      case 0: { return kotlin.text.StringsKt.split((String) p, new String[] {" "}, false, 0); }
      case 1: { return ((androidx.sqlite.db.SupportSQLiteStatement) p).simpleQueryForLong(); }
      case 2: { FilterAction it = (FilterAction) p; return it instanceof FilterAction.Autoreply; }
      default: {
        BodyRequest it2 = (BodyRequest) p; return Hashing.hash(it2.messageId);
      }
    }
  }
}
