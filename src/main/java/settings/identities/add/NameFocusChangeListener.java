/*
 * Focus handler for the name field. Whenever that field gains or loses focus, it sends an
 * InputFocusChangedAction with both current texts and both focus flags.
 */
package settings.identities.add;

import android.text.Editable;
import android.view.View;

import app.binding.EditFormBinding;

public final class NameFocusChangeListener implements View.OnFocusChangeListener {
    public final EditFormBinding binding;
    public final SettingsIdentityAddFragment fragment;

    public NameFocusChangeListener(SettingsIdentityAddFragment settingsIdentityAddFragment, EditFormBinding editFormBinding) {
        this.fragment = settingsIdentityAddFragment;
        this.binding = editFormBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        String str;
        String str2;
        Editable text = this.binding.searchField.getText();
        String str3 = null;
        if (text == null) {
            str = null;
        } else {
            str = text.toString();
        }
        // A field with no Editable is sent as "", so the action's strings are never null.
        if (str == null) {
            str = "";
        }
        EditFormBinding editFormBinding = this.binding;
        Editable text2 = editFormBinding.editField.getText();
        if (text2 == null) {
            str2 = null;
        } else {
            str2 = text2.toString();
        }
        if (str2 != null) {
            str3 = str2;
        } else {
            str3 = "";
        }
        // Here the name flag is the callback's z, the new focus state, and the email flag is read
        // live from editField.hasFocus(). This mirrors EmailFocusChangeListener.
        this.fragment.sendAction(new InputFocusChangedAction(str, str3, z, editFormBinding.editField.hasFocus()));
    }
}
