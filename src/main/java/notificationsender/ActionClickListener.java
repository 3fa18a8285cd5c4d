/*
 * Shared click listener whose kind picks the behavior. Kind 0 reads the add-sender input field and
 * sends its text as CreateClickedAction to the owning dialog. Every other kind treats owner as a
 * FolderListAdapter and reports a header click, with the header's id and expanded flag, to that
 * adapter's listener. owner and payload are untyped, so each caller must pass the pair that
 * matches its kind, or onClick fails with a ClassCastException.
 */
package notificationsender;

import android.text.Editable;
import android.view.View;

import app.binding.DialogAddSenderBinding;
import folder.list.FolderListAdapter;
import menu.AccountSelectionHandler;
import menu.MenuViewState;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Object owner;

    public final Object payload;

    public ActionClickListener(final int kind, final Object owner, final Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final DialogAddSenderBinding binding = (DialogAddSenderBinding) this.payload;
                // The text is read at click time, so the action carries whatever the field holds
                // when Create is tapped.
                final Editable text = binding.input.getText();
                String string;
                if (text != null) {
                    string = text.toString();
                } else {
                    string = null;
                }
                String value;
                // A null Editable becomes an empty string, so the action never carries null.
                if ((value = string) == null) {
                    value = "";
                }
                ((AddSenderDialogFragment) this.owner).sendAction(new CreateClickedAction(value));
                return;
            }
            default: {
                final FolderListAdapter folderListAdapter = (FolderListAdapter) this.owner;
                final AccountSelectionHandler listener = folderListAdapter.listener;
                final MenuViewState.MenuElement.Header header = (MenuViewState.MenuElement.Header) this.payload;
                listener.onHeaderClicked(header.id, header.isExpanded);
                return;
            }
        }
    }
}
