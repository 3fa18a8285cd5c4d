/*
 * Runs one of three callbacks picked by kind, and each casts payload to a different type. Kind 0
 * binds a FolderTotalQuery's folder ids to a compiled statement and returns its single long
 * result. Kind 1 reuses one statement to run a delete once for every item id of a
 * SearchHistoryDelete. Any other kind builds a FolderNameViewModel from a FolderNameDialogFragment
 * and the given SavedStateHandle.
 */
package app.database;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.folder.BundleExtras;
import app.folder.FolderNameDialogFragment;
import app.folder.FolderNameEvent;
import app.folder.FolderNameViewModel;
import ui.base.ViewModelFactory;

import java.util.Collection;
import java.util.Iterator;

public final class BindAndQueryCallback implements kotlin.jvm.functions.Function1 {
  /**
   * Picks the branch in invoke, so payload must have the type that branch casts to or invoke
   * throws ClassCastException.
   */
  public final int kind;
  public final Object payload;

  public BindAndQueryCallback(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object value) {
    switch (this.kind) {
      case 0:
        androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) value;
        FolderTotalQuery query = (FolderTotalQuery) this.payload;
        Collection ids = query.folderIds;
        if (ids != null && !ids.isEmpty()) {
          // SQLite bind positions start at 1 and follow list order. Ids [4, 9] bind 4 at position
          // 1 and 9 at position 2, which matches the placeholders FolderTotalQuery writes. A null
          // or empty list binds nothing.
          int index = 1;
          Iterator iterator = query.folderIds.iterator();
          while (true) {
            if (!iterator.hasNext()) {
              break;
            }
            long id = ((Number) iterator.next()).longValue();
            int i = index;
            index = i + 1;
            statement.bindLong(i, id);
          }
        }
        return statement.simpleQueryForLong();
      case 1:
        androidx.sqlite.db.SupportSQLiteStatement deleteStatement = (androidx.sqlite.db.SupportSQLiteStatement) value;
        Iterator itemIterator = ((SearchHistoryDelete) this.payload).itemIds.iterator();
        while (itemIterator.hasNext()) {
          String itemId = (String) itemIterator.next();
          // Position 1 is rebound on every pass, so each execution handles a single id. An empty
          // list runs no delete.
          deleteStatement.bindString(1, itemId);
          deleteStatement.executeUpdateDelete();
        }
        return kotlin.Unit.INSTANCE;
      default:
        androidx.lifecycle.SavedStateHandle handle = (androidx.lifecycle.SavedStateHandle) value;
        FolderNameDialogFragment fragment = (FolderNameDialogFragment) this.payload;
        ViewModelFactory viewModelFactory = fragment.viewModelFactory;
        if (viewModelFactory == null) {
          viewModelFactory = null;
        }
        FolderNameViewModel.ViewModelFactory factory = (FolderNameViewModel.ViewModelFactory) viewModelFactory;
        Bundle arguments = fragment.requireArguments();
        // From Android 13 (TIRAMISU) on, the folder type is read through
        // BundleExtras.getFolderType. Older versions use the untyped getParcelable with the key
        // "type".
        Parcelable type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) BundleExtras.getFolderType(arguments) : arguments.getParcelable("type");
        // A missing "type" argument ends in IllegalStateException rather than a default view
        // model.
        if (type != null) {
          return factory.create(handle, (FolderNameEvent) type);
        }
        throw new IllegalStateException("Value is null for type");
    }
  }
}
