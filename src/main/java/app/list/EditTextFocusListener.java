package app.list;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import app.binding.EditTextRowBinding;
import app.listitem.ListItem;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final KeyListener keyListener;
    public final EditTextRowBinding binding;
    public final ListItem item;
    public final SettingsViewHolder.EditTextViewHolder holder;

    public EditTextFocusListener(KeyListener keyListener, EditTextRowBinding binding, ListItem item, SettingsViewHolder.EditTextViewHolder holder) {
        this.keyListener = keyListener;
        this.binding = binding;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AppCompatEditText editText = this.binding.editText;
        // An ellipsized field takes keys only while focused: the key listener bind took away is
        // handed back on focus and taken away again when the focus leaves.
        if (this.keyListener != null) {
            editText.setKeyListener(hasFocus ? this.keyListener : null);
        }
        // Same rule for the clear button as in bind, with the live focus.
        Editable text = editText.getText();
        boolean showClear = hasFocus && ((ListItem.EditText2) this.item).hasClearIcon && text != null && text.length() > 0;
        this.binding.clearButton.setVisibility(showClear ? View.VISIBLE : View.GONE);
        SettingsViewHolder.EditTextViewHolder.applyEndPadding(this.binding, this.holder, showClear);
    }
}
