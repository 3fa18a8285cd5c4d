/*
 * Fetches file rows for a collection of ids. The ids are first loaded into a one-column temporary
 * table named id_selection, with IdSelectionMapper turning each id into a long SQL value. The
 * table and the reader are then handed to FileQuery(2), which produces the list.
 */
package app.file.db;

import app.db.FileQuery;
import app.core.util.InstanceFactory;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

import java.util.Collection;
import java.util.List;

public final class GetFilesByIds extends DatabaseQuery<java.util.List<app.file2.FileData>> {
    public final Collection<Long> ids;

    public GetFilesByIds(Collection collection) {
        super(null);
        this.ids = collection;
    }

    @Override
    public final java.util.List<app.file2.FileData> read(DatabaseReader databaseReader) {
        TemporaryTableColumn[] columns = {new TemporaryTableColumn(0)};
        IdSelectionMapper idSelectionMapper = new IdSelectionMapper();
        Collection<Long> collection = this.ids;
        return (List) InstanceFactory.invokeWithArgument(databaseReader, new TemporaryTable("id_selection", columns, collection, idSelectionMapper), new FileQuery(2));
    }
}
