package app.account.facade;

import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import app.mail.data.AccountData;
import app.mail.data.AccountState;
import app.settings2.ThemeSetting;

/**
 * Function carrying a {@link #kind} discriminator that selects which of several
 * small lambda bodies runs.
 */
public final class MailboxPredicate implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MailboxPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        switch (kind) {
            // Kind 0 keeps accounts that are not DELETED, and kind 1 keeps FROM addresses.
            case 0: {
                AccountData it = (AccountData) arg;
                AccountState state = it.state;
                AccountState deleted = AccountState.DELETED;
                result = state != deleted;
                break;
            }
            case 1: {
                StaticMessageAddressData it = (StaticMessageAddressData) arg;
                AddressRole type = it.type;
                AddressRole from = AddressRole.FROM;
                result = type == from;
                break;
            }
            default: {
                // Any other kind parses a theme name. An unknown name throws
                // IllegalArgumentException, and a null one throws NullPointerException.
                result = ThemeSetting.valueOf((String) arg);
                break;
            }
        }
        return result;
    }
}
