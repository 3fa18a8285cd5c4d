/*
 * Loads FolderData rows for a set of folder ids by writing the ids into a temporary
 * folder_id_selection table and running FolderQueryMapper kind 0 against it. That mapper selects
 * the folders whose id appears in the table.
 */
package app.database;

import app.core.util.InstanceFactory;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import java.util.Set;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

public final class FolderIdsQuery2 extends DatabaseQuery<java.util.List<app.dynamic.FolderData>> {
   public final Set<Long> ids;

   public FolderIdsQuery2(Set<Long> ids) {
      super((Job)null);
      this.ids = ids;
   }

   @Override
   public final java.util.List<app.dynamic.FolderData> read(DatabaseReader reader) {
      Set<Long> ids = this.ids;
      // An empty set returns an empty list without touching the database.
      return ids.isEmpty()?kotlin.collections.EmptyList.INSTANCE:(java.util.List) InstanceFactory.invokeWithArgument(reader, new TemporaryTable("folder_id_selection", new TemporaryTableColumn[]{new TemporaryTableColumn(0)}, ids, new ResultIdMapperC()), new FolderQueryMapper(0));
   }
}
