/*
 * Holds one shared TermRange2 whose start and end bound FolderNameResolver's numbered name
 * suffixes.
 */
package app.files;

import app.ranges.TermRange2;

public final class AppVersions {
    public static final TermRange2 appVersion = new TermRange2(1, 9, 1);

}
