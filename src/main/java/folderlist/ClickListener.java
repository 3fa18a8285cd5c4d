/*
 * Wires a click to one of two handlers, chosen by the type code given at construction. Type 0
 * passes the clicked folder element's id to the owning adapter's presenter. Any other type reads
 * the login and password fields from the binding and sends a next-button action to the owning
 * login fragment. Owner and data are untyped, so each must hold exactly what its branch casts it
 * to, or the click throws ClassCastException.
 */
package folderlist;

import app.binding.LoginBinding;

import android.text.Editable;
import android.view.View;

import app.foldermove.FolderSelectViewState;

import login.LoginFragment;
import login.NextButtonClickedAction;

public final class ClickListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    public final Object data;

    public ClickListener(int type, Object owner, Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((ItemAdapter) this.owner).presenter.onItemClicked(((FolderSelectViewState.Element) this.data).elementId);
                return;
            default:
                LoginBinding binding = (LoginBinding) this.data;
                Editable loginText = binding.loginInput.getText();
                String password = null;
                // A field with no text yields an empty string for both login and password, so the
                // action never carries null.
                String login = loginText != null ? loginText.toString() : null;
                if (login == null) {
                    login = "";
                }
                Editable passwordText = binding.passwordInput.getText();
                if (passwordText != null) {
                    password = passwordText.toString();
                }
                ((LoginFragment) this.owner).sendAction(new NextButtonClickedAction(login, password != null ? password : ""));
                return;
        }
    }
}
