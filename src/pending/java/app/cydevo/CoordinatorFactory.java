package app.cydevo;

import D5.L_2;

public interface CoordinatorFactory {
    /**
     * Each call builds a coordinator bound to the given scope and data source.
     */
    DataAccountRenraFenCoordinator create(L_2 scope, RenraFenDataSource source);
}
