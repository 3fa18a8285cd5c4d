/*
 * Chooses by kind: 0 runs a compiled statement as a single-value query and returns its long, and
 * any other kind returns a File's path string.
 */
package app.database;

import java.io.File;

public final class FileQueryMapper implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public FileQueryMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Long.valueOf(((androidx.sqlite.db.SupportSQLiteStatement) obj).simpleQueryForLong());
            default:
                return ((File) obj).getPath();
        }
    }
}
