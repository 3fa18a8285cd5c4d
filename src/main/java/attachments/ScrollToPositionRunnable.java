/*
 * Runnable that, when run, scrolls the RecyclerView so the given adapter position sits the given
 * offset from the start edge, through LinearLayoutManager.scrollToPositionWithOffset.
 */
package attachments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionRunnable implements Runnable {
   public final int offset;
   public final int position;
   public final RecyclerView recyclerView;

   public ScrollToPositionRunnable(RecyclerView recyclerView, int position, int offset) {
      this.recyclerView = recyclerView;
      this.position = position;
      this.offset = offset;
   }

   @Override
   public final void run() {
      // The layout manager is looked up at run time and must be a LinearLayoutManager; anything
      // else fails the cast.
      LinearLayoutManager layoutManager = (LinearLayoutManager)this.recyclerView.getLayoutManager();
      layoutManager.scrollToPositionWithOffset(this.position, this.offset);
   }
}
