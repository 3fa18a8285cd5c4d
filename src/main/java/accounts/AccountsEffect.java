/*
 * Abstract base for the accounts screen's one-shot effects, which
 * AccountsListFragment.handleEffect receives as ViewEvents.
 */
package accounts;

import ui.base.ViewEvent;

public abstract class AccountsEffect implements ViewEvent {

}
