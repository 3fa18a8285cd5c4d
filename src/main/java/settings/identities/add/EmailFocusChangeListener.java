/*
 * Focus handler for the email field. Whenever that field gains or loses focus, it sends an
 * InputFocusChangedAction with both current texts and both focus flags.
 */
package settings.identities.add;

import android.text.Editable;
import android.view.View;

import app.binding.EditFormBinding;

public final class EmailFocusChangeListener implements View.OnFocusChangeListener {
    public final EditFormBinding binding;
    public final SettingsIdentityAddFragment fragment;

    public EmailFocusChangeListener(SettingsIdentityAddFragment settingsIdentityAddFragment, EditFormBinding editFormBinding) {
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
        // Null Editables become "" for both fields, so the action never carries null text.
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
        // The email flag is the callback's z, which is the new focus state. The name flag is read
        // live from searchField.hasFocus().
        this.fragment.sendAction(new InputFocusChangedAction(str, str3, editFormBinding.searchField.hasFocus(), z));
    }
}
