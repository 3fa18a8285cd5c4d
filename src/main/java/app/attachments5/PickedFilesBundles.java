/*
 * Reads the picked AttachmentSource list with the class-typed Bundle getter, which exists only
 * from API 33 on.
 */
package app.attachments5;

import android.os.Bundle;

import app.transfer.AttachmentSource;

import java.util.ArrayList;

public final class PickedFilesBundles {

    public static ArrayList<AttachmentSource> getPickedFiles(Bundle bundle) {
        return bundle.getParcelableArrayList("picked_file_list", AttachmentSource.class);
    }
}
