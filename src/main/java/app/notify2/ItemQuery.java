package app.notify2;

import app.notify.NotifyMessage;

import app.usecase.TypedFunction;

import notify.facade.NotifyCloudFacade;

/**
 * Keeps a NotifyCloudFacade for a TypedFunction.Type1 whose result type is NotifyMessage; it is
 * set once in the constructor.
 */
public final class ItemQuery extends TypedFunction.Type1<NotifyMessage> {

    public final NotifyCloudFacade repository;

    public ItemQuery(final NotifyCloudFacade repository) {
        this.repository = repository;
    }

}
