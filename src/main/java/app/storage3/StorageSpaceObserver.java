/*
 * Use case typed as TypedFunction.Type1 over StorageStatus; it declares a single field, the
 * ApplicationFacade passed in at construction.
 */
package app.storage3;

import app.facade.ApplicationFacade;
import app.storage2.StorageStatus;
import app.usecase.TypedFunction;

final public class StorageSpaceObserver extends TypedFunction.Type1<StorageStatus> {

    public final ApplicationFacade storageRepository;

    public StorageSpaceObserver(ApplicationFacade storageRepository) {
        this.storageRepository = storageRepository;
    }
}
