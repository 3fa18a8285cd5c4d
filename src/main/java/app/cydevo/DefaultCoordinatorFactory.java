/*
 * Creates a new DataAccountRenraFenCoordinator on each create call, combining the given scope and
 * data source with the accountKey fixed at construction.
 */
package app.cydevo;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultCoordinatorFactory implements CoordinatorFactory {
    public final int accountKey;

    public DefaultCoordinatorFactory(int accountKey) {
        this.accountKey = accountKey;
    }

    @Override
    public final DataAccountRenraFenCoordinator create(CoroutineScope scope, RenraFenDataSource dataSource) {
        return new DataAccountRenraFenCoordinator(scope, this.accountKey, dataSource);
    }
}
