/*
 * Abstract base for accounts-screen intents, typed as UiEvent; it declares no members of its own.
 */
package accounts;

import ui.base.UiEvent;

public abstract class AccountsIntent implements UiEvent {

}
