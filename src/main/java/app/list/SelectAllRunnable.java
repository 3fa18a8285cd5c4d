package app.list;

import android.widget.EditText;
import utils.ViewExtensionsKt;

public final class SelectAllRunnable implements Runnable {
    public final EditText editText;

    public SelectAllRunnable(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        // Answers a focus request: the field takes the focus and the soft keyboard opens for it.
        ViewExtensionsKt.showKeyboard(this.editText);
    }
}
