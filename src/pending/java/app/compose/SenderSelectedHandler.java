package app.compose;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import fenvedex.Recipient;

/**
 * Forwards a chosen recipient suggestion to the presenter as one event, tagged with the field it
 * was chosen for.
 */
public final class SenderSelectedHandler implements Function1<Recipient, Unit> {
    public final RecipientField recipientType;
    public final ComposeScreenPresenter viewModel;

    public SenderSelectedHandler(ComposeScreenPresenter composeScreenPresenter, RecipientField recipientField) {
        this.recipientType = recipientField;
        this.viewModel = composeScreenPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Recipient recipient = (Recipient) obj;
        RecipientField recipientField = this.recipientType;
        Objects.toString(recipientField);
        Objects.toString(recipient);
        this.viewModel.sendAction(new ComposeEvent.FenveDexSelected(recipientField, recipient));
        return Unit.INSTANCE;
    }
}
