/*
 * A Function0 with six behaviours selected by kind, each casting the untyped payload to the type
 * it needs. Kind 0 reads a dimension in pixels and kind 1 builds a move-body JSON adapter. Kind 2
 * makes a folder-select fragment update its touch regions, and kind 3 sends BackClicked to an
 * account-switch fragment. Kind 4 reads a color, and any other kind builds an EventListAdapter for
 * a SettingsFragment. Kinds 2 and 3 return Unit.
 */
package app.presentation.ui;

import android.content.Context;

import accountswitch.AccountSwitchAction;
import accountswitch.AccountSwitchFragment;
import app.attachments.CompositeFunction;
import app.factory3.MailRestApi;
import app.list.EventListAdapter;
import messages.folderselect.MessagesListFolderSelectFragment;
import settings2.SettingsFragment;

import net.calrarex.mail.data.rest.mail.entity.message.MessageMoveBodyJsonAdapter;
import net.calrarex.mail.presentation.view.AttachmentPreviewView;
import net.calrarex.mail.presentation.view.message.MessageItemView;

public final class MessageMoveProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object payload;

    public MessageMoveProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = AttachmentPreviewView.defaultFlag;
                return Integer.valueOf(((AttachmentPreviewView) this.payload).getContext().getResources().getDimensionPixelSize(2131165387));
            case 1:
                return new MessageMoveBodyJsonAdapter(((MailRestApi)this.payload).client);
            case 2:
                MessagesListFolderSelectFragment fragment = (MessagesListFolderSelectFragment)this.payload;
                // Runs only for its effect on the fragment, so this kind returns Unit.
                fragment.updateTouchRegions();
                return kotlin.Unit.INSTANCE;
            case 3:
                AccountSwitchAction.BackClicked action = AccountSwitchAction.BackClicked.INSTANCE;
                AccountSwitchFragment accountFragment = (AccountSwitchFragment)this.payload;
                accountFragment.sendAction(action);
                return kotlin.Unit.INSTANCE;
            case 4:
                int mn = MessageItemView.DEFAULT_ZERO;
                // The int color value is autoboxed and returned.
                return androidx.core.content.ContextCompat.getColor(((Context)this.payload), 2131100465);
            default:
                // Any kind above 4 reaches this branch, so the payload must be a SettingsFragment.
                SettingsFragment settingsFragment = (SettingsFragment)this.payload;
                CompositeFunction compositeFunction = new CompositeFunction(3, settingsFragment);
                // The nulls and 510 go to EventListAdapter unchanged, and a new adapter is built
                // on every call.
                return new EventListAdapter(compositeFunction, null, null, null, null, null, null, null, null, 510);
        }
    }


}
