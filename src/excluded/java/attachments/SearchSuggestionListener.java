/*
 * Turns each TabBar tab selection into a FilterTabSelected event carrying only the tab's position,
 * and sends it to the fragment.
 */
package attachments;

import tabs.TabBar;

public final class SearchSuggestionListener implements TabBar.OnTabSelectedListener {
   public final AttachmentFragment presenter;

   public SearchSuggestionListener(AttachmentFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onTabSelected(TabBar.Tab tab) {
      ViewEvent.FilterTabSelected event = new ViewEvent.FilterTabSelected(tab.position);
      this.presenter.sendAction(event);
   }
}
