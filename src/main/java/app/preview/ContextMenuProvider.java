package app.preview;

import android.widget.EditText;


/**
 * Holds two untyped values that each user casts. onContextMenuItem needs an EditText target. A
 * mismatch throws ClassCastException.
 */
public final class ContextMenuProvider {

    public final Object target;
    public final Object provider;


    public ContextMenuProvider(Object target, Object provider) {
        this.target = target;
        this.provider = provider;
    }

    public void onContextMenuItem(int i) {
        EditText editText = (EditText)target;
        editText.onTextContextMenuItem(i);
    }
}
