/*
 * Reads the sender entry from a result bundle with the typed getParcelable overload, which needs
 * API 33.
 */
package app.settings.filter2;

import android.os.Bundle;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class SenderBundleUtils {
   public static final Object getSender(Bundle bundle) {
      return bundle.getParcelable("sender", FilterCondition.Sender.class);
   }
}
