/*
 * Stores a NotifyCloudFacade for a TypedFunction.Type1 whose result type is NotifyCloudEvent; the
 * facade is set once in the constructor.
 */
package app.notify2;

import app.usecase.TypedFunction;

import net.calrarex.mail.common.model.notify.NotifyCloudEvent;

import notify.facade.NotifyCloudFacade;

public final class NotifyCloudEventQuery extends TypedFunction.Type1<NotifyCloudEvent> {

    public final NotifyCloudFacade repository;

    public NotifyCloudEventQuery(final NotifyCloudFacade repository) {
        this.repository = repository;
    }

}
