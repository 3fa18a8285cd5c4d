/*
 * Deletes selected app data in three passes, each driven by one NameFilter whose accepts result
 * decides what is deleted: entries of the databases folder, entries of the files folder (removed
 * recursively), and shared preference files. The preference pass looks in the shared_prefs folder
 * under the app data root. If that is not a directory, it falls back to the first folder in the
 * data root that lists a name the prefs filter accepts. Each pass is skipped silently when its
 * folder is missing or cannot be listed, and the results of deletion are ignored.
 */
package app.cache2;

import android.content.Context;

import app.flow.chunk.BooleanUtils;

import java.io.File;

public final class CacheCleaner implements CacheClearer {

    public final Context context;
    public final NameFilter databaseFileFilter;
    public final NameFilter prefsFileFilter;
    public final NameFilter filesDirFilter;

    public CacheCleaner(Context context, NameFilter databaseFileFilter, NameFilter prefsFileFilter, NameFilter filesDirFilter) {
        this.context = context;
        this.databaseFileFilter = databaseFileFilter;
        this.prefsFileFilter = prefsFileFilter;
        this.filesDirFilter = filesDirFilter;
    }

    @Override
    public void clearCache() {
        Context context = this.context;
        // The name database only serves to locate the databases folder through its parent; that
        // file need not exist.
        File parentFile = context.getDatabasePath("database").getParentFile();
        File filesDir = context.getFilesDir();
        File dataDir = filesDir.getParentFile();
        if (parentFile != null) {
            File[] listFiles = parentFile.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (this.databaseFileFilter.accepts(file.getName())) {
                        // This delete is not recursive, so a subfolder that is not empty stays in
                        // place, and a failed delete goes unnoticed.
                        file.delete();
                    }
                }
            }
        }
        File[] filesDirFiles = filesDir.listFiles();
        if (filesDirFiles != null) {
            for (File file : filesDirFiles) {
                if (this.filesDirFilter.accepts(file.getName())) {
                    kotlin.io.FilesKt.deleteRecursively(file);
                }
            }
        }
        if (dataDir != null) {
            File prefDir = new File(dataDir, "shared_prefs");
            boolean isDirectory = prefDir.isDirectory();
            NameFilter nameFilter = this.prefsFileFilter;
            if (!isDirectory) {
                // No shared_prefs folder: use the first folder holding a matching file
                prefDir = null;
                File[] dataDirFiles = dataDir.listFiles();
                if (dataDirFiles != null) {
                    for (File candidate : dataDirFiles) {
                        // list returns null for plain files and unreadable folders, which leaves
                        // containsMatch null rather than false.
                        String[] names = candidate.list();
                        Boolean containsMatch = null;
                        if (names != null) {
                            containsMatch = Boolean.FALSE;
                            int length = names.length;
                            for (int i = 0; i < length; i++) {
                                if (nameFilter.accepts(names[i])) {
                                    containsMatch = Boolean.TRUE;
                                    break;
                                }
                            }
                        }
                        // Example: with no shared_prefs, and folders a then b listed where only b
                        // holds an accepted name, b becomes prefDir; when several folders match,
                        // the winner depends on the order listFiles returns.
                        if (BooleanUtils.orFalse(containsMatch)) {
                            prefDir = candidate;
                            break;
                        }
                    }
                }
            }
            if (prefDir != null) {
                File[] prefFiles = prefDir.listFiles();
                if (prefFiles != null) {
                    for (File file : prefFiles) {
                        if (nameFilter.accepts(file.getName())) {
                            file.delete();
                        }
                    }
                }
            }
        }
    }
}
