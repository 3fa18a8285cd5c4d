package app.folders.items;

import app.facade.ApplicationFacade;

import app.folders.model.FolderUsageModel;

import app.usecase.TypedFunction;

public final class FolderUsageItem extends TypedFunction.Marker<FolderUsageModel> {
    public final ApplicationFacade source;

    /**
     * The facade passed in is kept as source for the life of this item.
     */
    public FolderUsageItem(ApplicationFacade contactStorage) {
        this.source = contactStorage;
    }
}
