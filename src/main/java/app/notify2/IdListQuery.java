/*
 * Keeps a NotifyCloudFacade as the data source for a TypedFunction.Type1 whose result is an
 * iterable of Integer.
 */
package app.notify2;

import app.usecase.TypedFunction;

import notify.facade.NotifyCloudFacade;

public final class IdListQuery extends TypedFunction.Type1<Iterable<? extends Integer>> {

    public final NotifyCloudFacade dataSource;

    public IdListQuery(final NotifyCloudFacade dataSource) {
        this.dataSource = dataSource;
    }

}
