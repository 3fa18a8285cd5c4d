/*
 * Wraps an ApplicationFacade as a TypedFunction.ResultHolder typed on SessionState; the
 * constructor only stores it in source.
 */
package app.folders.items;

import app.facade.ApplicationFacade;

import app.providers.SessionState;

import app.usecase.TypedFunction;

public final class FolderAttachmentItem extends TypedFunction.ResultHolder<SessionState> {
    public final ApplicationFacade source;

    public FolderAttachmentItem(ApplicationFacade contactStorage) {
        this.source = contactStorage;
    }
}
