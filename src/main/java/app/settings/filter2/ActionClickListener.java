/*
 * Adapter click callback that sends a ClearAction to the fragment when the tapped view has one
 * fixed view id; the item id is read but plays no part, and taps on other views do nothing.
 */
package app.settings.filter2;

import kotlin.Unit;

public final class ActionClickListener implements kotlin.jvm.functions.Function2 {
   public final FilterSenderFragment fragment;

   public ActionClickListener(FilterSenderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object itemId, Object viewId) {
      ((Long)itemId).longValue();
      if (((Integer)viewId).intValue() == 2131361996) {
         ClearAction action = ClearAction.INSTANCE;
         this.fragment.sendAction(action);
      }

      return Unit.INSTANCE;
   }
}
