/*
 * Creates a new directory under the JVM temporary directory, named from the current millisecond
 * time plus a counter, and gives up after 10000 tries.
 */
package app.collect;

import java.io.File;

public final class TempDirectoryFactory extends TempDirCreator {
    @Override
    public final File createTempDir() {
        File baseDir = new File(System.getProperty("java.io.tmpdir"));
        String baseName = System.currentTimeMillis() + "-";
        // mkdir returns false when the name is taken or cannot be created, so for a time value T
        // the names T-0, T-1 up to T-9999 are tried in turn and the first success is returned.
        for (int i = 0; i < 10000; i++) {
            File tempDir = new File(baseDir, baseName + i);
            if (tempDir.mkdir()) {
                return tempDir;
            }
        }
        // Reached only when every one of the 10000 names failed; the message gives the first and
        // last names tried.
        throw new IllegalStateException("Failed to create directory within "
                + 10000 + " attempts (tried "
                + baseName + "0 to " + baseName + (10000 - 1) + ')');
    }
}
