package files;

import java.io.File;

public final class DataFileManager {

    /**
     * The path of child under the directory parent; a child that starts with a separator is still
     * taken under parent.
     */
    public static String childPath(String parent, String child) {
        return new File(parent, child).getPath();
    }
}
