/*
 * Fragment result listener that hands the picked AttachmentSource list to a FunctionAdapter. It
 * ignores every request key except "file_picker_files_picked", which AttachmentsFragment sets
 * together with the "picked_file_list" bundle entry.
 */
package app.attachments5;

import android.os.Build;
import android.os.Bundle;

import app.state.FunctionAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class PickedFilesHandler implements Function2 {
    public final FunctionAdapter handler;

    public PickedFilesHandler(FunctionAdapter functionAdapter) {
        this.handler = functionAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArrayList pickedFiles;
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        if (str.equals("file_picker_files_picked")) {
            // The class-typed getter needs API 33 (TIRAMISU) or later; older releases fall back to
            // the untyped getParcelableArrayList.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pickedFiles = PickedFilesBundles.getPickedFiles(bundle);
            } else {
                pickedFiles = bundle.getParcelableArrayList("picked_file_list");
            }
            // A bundle without the list gives null, and then the handler is not called.
            if (pickedFiles != null) {
                handler.invoke(pickedFiles);
            }
        }
        return Unit.INSTANCE;
    }
}
