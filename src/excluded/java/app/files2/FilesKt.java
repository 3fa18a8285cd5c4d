/*
 * File helpers: starting a tree walk with no onEnter callback, recursive deletion built on a
 * bottom-up walk, splitting a name around '.', and normalizing FilePathComponents by dropping or
 * cancelling segments.
 */
package app.files2;

import B5.w_2;
import d5.r_2;
import s5.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilesKt extends LanguageDataRepository {

    public static final FileTreeWalk walk(File dir, FileWalkDirection direction) {
        return new FileTreeWalk(dir, direction, null);
    }

    // Deletes every file bottom-up and reports whether all of them are gone.
    public static boolean deleteRecursively(File file) {
        boolean result = true;

        // Bottom-up order empties each directory before its own delete is tried. delete() is
        // evaluated first, so every entry is still attempted after a failure, and an entry that is
        // already gone counts as deleted. A missing start yields no entries and returns true.
        for (File it : walk(file, FileWalkDirection.BOTTOM_UP)) {


            if ((it.delete() || !it.exists()) && result) {
                // continue
            } else {
                result = false;
            }
        }

        return result;
    }
    public static String getExtension(File file) {
        return w_2.M(file.getName(), '.', "");
    }

    public static String getNameWithoutExtension(File file) {
        String name = file.getName();

        int lastIndexOf$default = w_2.y(name, 6, ".");

        // With -1 the whole name is returned; otherwise the part before that index.
        if (lastIndexOf$default == -1) {
            return name;
        }
        String substring = name.substring(0, lastIndexOf$default);

        return substring;
    }

    public static final FilePathComponents normalize(FilePathComponents components) {


        File root = components.root;
        Object segments = components.segments;
        ArrayList arrayList = new ArrayList(((List) segments).size());
        Iterator it = ((List) segments).iterator();
        // A segment for which k_2.a matches "." is skipped. One matching ".." removes the last
        // kept segment, but is kept itself when nothing is kept yet or when r_2.G of the kept list
        // also matches "..".
        while (it.hasNext()) {
            File file = (File) it.next();
            String name = file.getName();
            if (!k_2.a(name, ".")) {
                if (!k_2.a(name, "..")) {
                    arrayList.add(file);
                } else if (arrayList.isEmpty()
                        || k_2.a(((File) r_2.G(arrayList)).getName(), "..")) {
                    arrayList.add(file);
                } else {
                    arrayList.remove(arrayList.size() - 1);
                }
            }
        }
        return new FilePathComponents(root, arrayList);
    }
}
