package app.database;

import app.analytics6.Provider;
import app.analytics6.Settings2;
import app.collect.Collector;
import com.google.android.gms.internal.measurement.I6_2;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.util.List;

/**
 * The parts of app/database/FolderDataSql.java that are library code: a Firebase measurement flag
 * and Guava's temp-file permission supplier.
 */
public final class FolderDataSqlLibraryPart implements Collector, Provider {
   @Override
   public Object get() {
      List defaults = Settings2.flags;
      return I6_2.X.get().d();
   }

   @Override
   public FileAttribute createAttribute() throws IOException {
      throw new IOException("unrecognized FileSystem type " + FileSystems.getDefault());
   }
}
