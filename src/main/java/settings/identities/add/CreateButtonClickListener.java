/*
 * Create-button handler that reads the name from searchField and the email from editField at click
 * time, then sends both as one CreateClickedAction.
 */
package settings.identities.add;

import android.text.Editable;
import android.view.View;

import app.binding.EditFormBinding;
import ui.base.BaseDialogFragment;

public final class CreateButtonClickListener implements View.OnClickListener {
    public final SettingsIdentityAddFragment fragment;

    public CreateButtonClickListener(SettingsIdentityAddFragment settingsIdentityAddFragment) {
        this.fragment = settingsIdentityAddFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogFragment baseDialogFragment = this.fragment;
        Editable text = ((EditFormBinding) baseDialogFragment.getBinding()).searchField.getText();
        String str = null;
        // A field with no Editable yields "" rather than null, so CreateClickedAction never holds
        // a null string and its hashCode can dereference both fields.
        if (text == null) {
            str = null;
        } else {
            str = text.toString();
        }
        if (str == null) {
            str = "";
        }
        Editable text2 = ((EditFormBinding) baseDialogFragment.getBinding()).editField.getText();
        String str2 = null;
        if (text2 != null) {
            str2 = text2.toString();
        }
        if (str2 == null) {
            str2 = "";
        }
        // Nothing here checks the values again. Whether this click can happen at all depends on
        // isCreateButtonEnabled, which renderState applies to secondButton.
        baseDialogFragment.sendAction(new CreateClickedAction(str, str2));
    }
}
