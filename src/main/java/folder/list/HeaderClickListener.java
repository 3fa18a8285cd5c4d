/*
 * Reports a header tap to the adapter's listener with the header's id and the isExpanded value
 * carried by the payload it was built from.
 */
package folder.list;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {
   public final FolderListAdapter adapter;
   public final FolderItem.Header header;

   public HeaderClickListener(FolderListAdapter adapter, FolderItem.Header header) {
      this.adapter = adapter;
      this.header = header;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.listener.invoke(this.header.id, this.header.isExpanded.value);
   }
}
