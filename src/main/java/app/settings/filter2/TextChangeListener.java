/*
 * Adapter text callback that wraps each row's text change, together with the row id, in a
 * SettingInputTextChangedAction that the fragment sends.
 */
package app.settings.filter2;

import kotlin.Unit;

public final class TextChangeListener implements kotlin.jvm.functions.Function2 {
   public final FilterSenderFragment fragment;

   public TextChangeListener(FilterSenderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object itemId, Object text) {
      long id = (Long)itemId;
      String value = (String)text;
      // A null text is sent as an empty string.
      SettingInputTextChangedAction action = new SettingInputTextChangedAction(id, value != null ? value : "");
      this.fragment.sendAction(action);
      return Unit.INSTANCE;
   }
}
