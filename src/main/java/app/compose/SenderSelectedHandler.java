/*
 * Callback bound to one RecipientType. It sends each chosen Recipient to the fragment as a
 * ComposeEvent.FenveDexSelected event paired with that type.
 */
package app.compose;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import fenvedex.Recipient;

public final class SenderSelectedHandler implements Function1<Recipient, Unit> {
    public final RecipientType recipientType;
    public final MessageComposeFragment viewModel;

    public SenderSelectedHandler(MessageComposeFragment composeScreenPresenter, RecipientType recipientField) {
        this.recipientType = recipientField;
        this.viewModel = composeScreenPresenter;
    }

    @Override
    public final Unit invoke(Recipient obj) {
        Recipient recipient = obj;
        RecipientType recipientField = this.recipientType;
        // The toString results are discarded. Objects.toString accepts null, so these calls do not
        // throw even when the type or the recipient is null.
        Objects.toString(recipientField);
        Objects.toString(recipient);
        this.viewModel.sendAction(new ComposeEvent.FenveDexSelected(recipientField, recipient));
        return Unit.INSTANCE;
    }
}
