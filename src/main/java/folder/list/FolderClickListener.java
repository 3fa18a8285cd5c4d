/*
 * Handles a tap on one folder row by passing that folder's id to the adapter's navigator; the
 * adapter installs a new instance on each full bind.
 */
package folder.list;

import android.view.View;

import menu.MenuViewState.MenuElement;

public final class FolderClickListener implements View.OnClickListener {
   public final FolderListAdapter adapter;
   public final MenuElement.FolderItem folder;

   public FolderClickListener(FolderListAdapter adapter, MenuElement.FolderItem folder) {
      this.adapter = adapter;
      this.folder = folder;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.navigator.invoke(this.folder.id);
   }
}
