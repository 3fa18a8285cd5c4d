/*
 * Holds the two storage file names that WhitelistNameFilter accepts regardless of its delegate.
 */
package app.cache2;

import java.util.HashSet;

public final class ProtectedFiles {

    public static final HashSet<String> PROTECTED_FILE_NAMES = kotlin.collections.SetsKt.hashSetOf(new String[]{"general_storage.xml", "secure_storage.xml"});
}
