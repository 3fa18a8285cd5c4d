/*
 * Asks the fragment to recompute its touch regions whenever the observed view reports a layout
 * change; the old and new bounds are passed in but never compared.
 */
package attachments;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
   public final AttachmentFragment presenter;

   public LayoutChangeListener(AttachmentFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      this.presenter.updateTouchRegions();
   }
}
