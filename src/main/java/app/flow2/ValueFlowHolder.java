/*
 * A TypedFunction.Supplier1 from String to Boolean that only holds a MailSource; it defines no
 * behaviour here.
 */
package app.flow2;

import app.mail.bridge.MailSource;
import app.usecase.TypedFunction;

public final class ValueFlowHolder extends TypedFunction.Supplier1<String, Boolean> {
    public final MailSource repository;

    public ValueFlowHolder(MailSource mailSource) {
        this.repository = mailSource;
    }
}
