/*
 * Reads the FileCategory parcelable stored under the key file_category in a Bundle, using the
 * typed getParcelable overload.
 */
package app.filelist;

import android.os.Bundle;

import media.classify.FileCategory;

public final class FileCategoryArgs {
    public static Object getFileCategory(Bundle bundle) {
        Object parcelable;
        parcelable = bundle.getParcelable("file_category", FileCategory.class);
        return parcelable;
    }
}
