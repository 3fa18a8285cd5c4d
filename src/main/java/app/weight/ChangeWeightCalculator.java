/*
 * Gives a Change a weight from its type. Most types weigh 1, and types that hold a list or map of
 * items weigh their item count. The type is chosen by the enum ordinal of change.type, so each
 * numbered case depends on the order of the constants in that enum. Reordering or inserting
 * constants would send changes to the wrong case or the wrong cast.
 */
package app.weight;

import app.draft.Change;
import change.ContactsAddedToGroup;
import app.draft.ContactsRemoved;
import app.draft.ContactsRemovedFromGroup;
import app.draft.ContactsScoreUpdated;
import app.draft.IdentitiesRemoved;
import app.draft.MessagesFlagsChanged;
import app.draft.MessagesIconChanged;
import app.draft.MessagesMoved;
import app.draft.MessagesRemoved;
import kotlin.NoWhenBranchMatchedException;

public final class ChangeWeightCalculator implements WeightCalculator {

    @Override
    public SimpleChangeWeight calculate(Change change) {
        // This starting weight of 1 is what the long list of cases below returns unchanged.
        SimpleChangeWeight weight = new SimpleChangeWeight(1L);
        // Cases are ordinals of the change type; changes carrying a collection weigh one per entry
        switch (change.type.ordinal()) {
            // Ordinals 0 to 4, 9 to 18, 23 to 30 and 32 to 44 weigh 1 and never touch the change's
            // own class.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
                return weight;

            // The cast must match the ordinal, or ClassCastException is thrown; for example, a
            // MessagesRemoved with 3 message ids weighs 3 and one with an empty list weighs 0.
            case 5:
                weight = new SimpleChangeWeight(((MessagesRemoved) change).messageIdList.size());
                break;
            case 6:
                weight = new SimpleChangeWeight(((MessagesMoved) change).getMessageIdList().size());
                break;
            case 7:
                weight = new SimpleChangeWeight(((MessagesFlagsChanged) change).messageIdList.size());
                break;
            case 8:
                weight = new SimpleChangeWeight(((MessagesIconChanged) change).messageIdList.size());
                break;
            case 19:
                // A map counts one per key-value entry, so 4 scored contacts weigh 4.
                weight = new SimpleChangeWeight(((ContactsScoreUpdated) change).activityScoreMap.size());
                break;
            case 20:
                weight = new SimpleChangeWeight(((ContactsRemoved) change).contactEmailList.size());
                break;
            case 21:
                weight = new SimpleChangeWeight(((ContactsAddedToGroup) change).contactEmailList.size());
                break;
            case 22:
                weight = new SimpleChangeWeight(((ContactsRemovedFromGroup) change).contactEmailList.size());
                break;
            case 31:
                weight = new SimpleChangeWeight(((IdentitiesRemoved) change).identityEmailList.size());
                break;

            // Every ordinal from 0 to 44 has a case, so only ordinals of 45 or above get here and
            // throw.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return weight;
    }
}
