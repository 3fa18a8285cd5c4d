/*
 * User-action key for an action on messages, built from two int codes: which action was taken and
 * where in the interface it started. getSegments maps each code to a lowercase path name and
 * returns messages, do, action, origin. toString maps the same codes to uppercase labels. Codes
 * are not checked on construction, so an unknown code surfaces only when segments or the string
 * form are requested, and those two methods handle it differently.
 */
package app.analytics2;

import androidx.datastore.preferences.protobuf.EnumCode;
import kotlin.collections.CollectionsKt;

public final class MessageActionAnalyticsUserActionKey implements AnalyticsUserActionKey {

    /**
     * Action code; the mappings below cover 1 through 15.
     */
    public final int action;
    /**
     * Origin code; the mappings below cover 1 through 7.
     */
    public final int origin;

    public MessageActionAnalyticsUserActionKey(int action, int origin) {
        this.action = action;
        this.origin = origin;
    }

    @Override
    public Iterable<String> getSegments() {
        String actionSegment;
        // Action codes 1 to 15 map in order from delete to unpin; this table must stay in step
        // with the uppercase table in toString.
        switch (action) {
            case 1:
                actionSegment = "delete";
                break;
            case 2:
                actionSegment = "delete_permanently";
                break;
            case 3:
                actionSegment = "spam";
                break;
            case 4:
                actionSegment = "not_spam";
                break;
            case 5:
                actionSegment = "move";
                break;
            case 6:
                actionSegment = "restore";
                break;
            case 7:
                actionSegment = "make_read";
                break;
            case 8:
                actionSegment = "make_unread";
                break;
            case 9:
                actionSegment = "make_mark";
                break;
            case 10:
                actionSegment = "make_unmark";
                break;
            case 11:
                actionSegment = "reply";
                break;
            case 12:
                actionSegment = "forward";
                break;
            case 13:
                actionSegment = "translate";
                break;
            case 14:
                actionSegment = "pin";
                break;
            case 15:
                actionSegment = "unpin";
                break;
            default:
                // Any action code outside 1 to 15 reaches throw null, which raises a
                // NullPointerException, so getSegments fails instead of returning a partial path.
                throw null;
        }
        String originSegment;
        // Origin codes 1 to 7 map in order from smart_drag to all_button, matching the uppercase
        // table in toString.
        switch (origin) {
            case 1:
                originSegment = "smart_drag";
                break;
            case 2:
                originSegment = "smart_drag_more";
                break;
            case 3:
                originSegment = "multi_select";
                break;
            case 4:
                originSegment = "read_message";
                break;
            case 5:
                originSegment = "message_list_item";
                break;
            case 6:
                originSegment = "account_attachment_list_item";
                break;
            case 7:
                originSegment = "all_button";
                break;
            default:
                // An origin code outside 1 to 7 likewise raises a NullPointerException before any
                // list is built.
                throw null;
        }
        // For action 7 and origin 3 the path is messages, do, make_read, multi_select.
        return CollectionsKt.listOf(new String[]{"messages", "do", actionSegment, originSegment});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageActionAnalyticsUserActionKey)) return false;

        MessageActionAnalyticsUserActionKey that = (MessageActionAnalyticsUserActionKey) o;

        if (action != that.action) return false;
        //noinspection RedundantIfStatement
        if (origin != that.origin) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes both codes through EnumCode.ordinal with the usual 31 multiplier, action first,
        // while equals compares the raw ints.
        int result = EnumCode.ordinal(action);
        result = 31 * result + EnumCode.ordinal(origin);
        return result;
    }

    @Override
    public String toString() {
        String actionString;
        switch (action) {
            case 1:
                actionString = "DELETE";
                break;
            case 2:
                actionString = "DELETE_PERMANENTLY";
                break;
            case 3:
                actionString = "SPAM";
                break;
            case 4:
                actionString = "NOT_SPAM";
                break;
            case 5:
                actionString = "MOVE";
                break;
            case 6:
                actionString = "RESTORE";
                break;
            case 7:
                actionString = "MAKE_READ";
                break;
            case 8:
                actionString = "MAKE_UNREAD";
                break;
            case 9:
                actionString = "MAKE_MARK";
                break;
            case 10:
                actionString = "MAKE_UNMARK";
                break;
            case 11:
                actionString = "REPLY";
                break;
            case 12:
                actionString = "FORWARD";
                break;
            case 13:
                actionString = "TRANSLATE";
                break;
            case 14:
                actionString = "PIN";
                break;
            case 15:
                actionString = "UNPIN";
                break;
            default:
                // Unlike getSegments, an unknown action code is printed as the text null instead
                // of throwing, so a key with a bad code can still be logged.
                actionString = "null";
        }
        String originString;
        switch (origin) {
            case 1:
                originString = "SMART_DRAG";
                break;
            case 2:
                originString = "SMART_DRAG_MORE";
                break;
            case 3:
                originString = "MULTI_SELECT";
                break;
            case 4:
                originString = "READ_MESSAGE";
                break;
            case 5:
                originString = "MESSAGE_LIST_ITEM";
                break;
            case 6:
                originString = "ACCOUNT_ATTACHMENT_LIST_ITEM";
                break;
            case 7:
                originString = "ALL_BUTTON";
                break;
            default:
                // An unknown origin code is likewise printed as null rather than raising an
                // exception.
                originString = "null";
        }
        // For action 7 and origin 3 this gives
        // MessageActionAnalyticsUserActionKey(action=MAKE_READ, origin=MULTI_SELECT).
        return "MessageActionAnalyticsUserActionKey(action=" + actionString + ", origin=" + originString + ")";
    }
}
