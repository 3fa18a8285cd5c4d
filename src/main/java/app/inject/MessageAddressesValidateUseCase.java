/*
 * Keeps the injected MessageDao for a TypedFunction.Supplier2 that takes a list of MessageAddress
 * and a RecipientType and yields a Boolean. No method is declared here.
 */
package app.inject;

import java.util.List;

import app.compose.RecipientType;
import app.mail.facade.MessageDao;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

import app.usecase.TypedFunction;

public final class MessageAddressesValidateUseCase extends TypedFunction.Supplier2<List<? extends MessageAddress>, RecipientType, Boolean> {
    public final MessageDao repository;

    public MessageAddressesValidateUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }
}
