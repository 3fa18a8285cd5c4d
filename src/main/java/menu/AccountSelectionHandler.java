package menu;

public final class AccountSelectionHandler implements kotlin.jvm.functions.Function2 {
    public final AccountsMenuFragment viewModel;

    public AccountSelectionHandler(AccountsMenuFragment fragment) {
        this.viewModel = fragment;
    }

    /**
     * Unboxes both arguments, so they must be a non-null Long and a non-null Boolean.
     */
    @Override
    public final Object invoke(Object accountId, Object isSelected) {
        long id = (long) accountId;
        boolean isChecked = (boolean) isSelected;
        AccountSelectedAction action = new AccountSelectedAction(id, isChecked);
        viewModel.sendAction(action);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A folder-list header click: the header's id and its expanded flag go to the view model.
     */
    public final void onHeaderClicked(long id, boolean isExpanded) {
        invoke(Long.valueOf(id), Boolean.valueOf(isExpanded));
    }
}
