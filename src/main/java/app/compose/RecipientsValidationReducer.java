/*
 * Applies a recipients check to the view state. The copy gets the new To list, an invalid flag
 * that is the negation of valid, and a flag that is true only when the recipient list is non-empty
 * and no entry lacks an email.
 */
package app.compose;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

public final class RecipientsValidationReducer implements Function1 {
    public final List toList;
    public final boolean valid;
    public final List recipients;

    public RecipientsValidationReducer(boolean valid, List toList, List recipients) {
        this.toList = toList;
        this.valid = valid;
        this.recipients = recipients;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeViewState state = (ComposeViewState) obj;
        boolean invalid = !this.valid;
        List list = this.recipients;
        // True only when there is at least one recipient and every recipient has an email
        boolean allHaveEmail;
        // If the first recipient has an email and the second does not, the loop stops at the
        // second and yields false. An empty list also yields false.
        if (!list.isEmpty()) {
            allHaveEmail = true;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((ComposeRecipient) iterator.next()).email == null) {
                    allHaveEmail = false;
                    break;
                }
            }
        } else {
            allHaveEmail = false;
        }
        return ComposeViewState.copy(state, false, null, false, false, this.toList, null, null, invalid, false, false, null, null, null, null, null, allHaveEmail, 32623);
    }
}
