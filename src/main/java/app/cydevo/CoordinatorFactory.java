/*
 * Builds a DataAccountRenraFenCoordinator from a coroutine scope and a RenraFenDataSource.
 */
package app.cydevo;

import kotlinx.coroutines.CoroutineScope;

public interface CoordinatorFactory {
    DataAccountRenraFenCoordinator create(CoroutineScope scope, RenraFenDataSource source);
}
