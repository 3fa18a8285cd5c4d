/*
 * Forwards a tap on a header layout to its expand icon and drops the tap while the icon is
 * disabled.
 */
package folder.list;

import app.binding.HeaderBinding;

import android.view.View;

public final class HeaderExpandListener implements View.OnClickListener {
   public final HeaderBinding binding;

   public HeaderExpandListener(HeaderBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      if (binding.expandIcon.isEnabled()) {
         binding.expandIcon.performClick();
      }

   }
}
