/*
 * Wraps an ApplicationFacade as a TypedFunction.Marker1 typed on SessionEvent; the constructor
 * only stores it in source.
 */
package app.folders.items;

import app.facade.ApplicationFacade;

import app.providers.SessionEvent;

import app.usecase.TypedFunction;

public final class FolderUsageItem extends TypedFunction.Marker1<SessionEvent> {
    public final ApplicationFacade source;

    public FolderUsageItem(ApplicationFacade contactStorage) {
        this.source = contactStorage;
    }
}
