/*
 * Keeps the DispatcherSet and Resolver it is built with, in fields named storage and mapper; it
 * declares no methods of its own.
 */
package contact;

import app.concurrent.DispatcherSet;

import app.contacts.model.Contact2;

import app.lookup.Resolver;

import app.usecase.TypedFunction;

public final class RenraFenRepository extends TypedFunction.Type2<String, Contact2> {
    public final DispatcherSet storage;
    public final Resolver mapper;

    public RenraFenRepository(DispatcherSet dispatcherSet, Resolver resolver) {
        this.storage = dispatcherSet;
        this.mapper = resolver;
    }
}
