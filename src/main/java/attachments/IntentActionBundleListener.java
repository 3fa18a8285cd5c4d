/*
 * Handles a keyed Bundle result: for the key account_attachments_intent_action it reads a
 * NavigationAction and passes it to the one-argument callback when present. Other keys are
 * ignored, and Unit is returned every time.
 */
package attachments;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.attachment3.IntentArgs;
import app.filetype.NavigationAction;

public final class IntentActionBundleListener implements Function2 {
   public final Function1 onNavigationAction;

   public IntentActionBundleListener(Function1 function1) {
      this.onNavigationAction = function1;
   }

   @Override
   public final Object invoke(Object key, Object arguments) {
      String requestKey = (String)key;
      Bundle bundle = (Bundle)arguments;
      if (requestKey.equals("account_attachments_intent_action")) {
         // API 33 and later read through IntentArgs, while older releases use the untyped
         // getParcelable; a stored parcelable of another type fails the cast.
         NavigationAction action = (NavigationAction)(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable)IntentArgs.getIntentAction(bundle)
               : bundle.getParcelable("intent_action"));
         if (action != null) {
            this.onNavigationAction.invoke(action);
         }
      }

      return Unit.INSTANCE;
   }
}
