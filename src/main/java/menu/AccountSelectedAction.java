/*
 * Immutable action carrying an account id and whether that account is now selected.
 */
package menu;

public final class AccountSelectedAction extends MenuAction {
    public final long accountId;
    public final boolean isSelected;

    public AccountSelectedAction(long accountId, boolean isSelected) {
        this.accountId = accountId;
        this.isSelected = isSelected;
    }
}
