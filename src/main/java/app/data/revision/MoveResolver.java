/*
 * Holds two values built once at class load: a default TelnoNorUpdate configuration and a set of
 * folder-name strings. Both are public and shared. The HashSet is mutable, so a caller that adds
 * or removes names changes them for every other user.
 */
package app.data.revision;

import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import mail.imn.config.ContactFilterMode;
import mail.imn.config.ImnSubscriptionMode;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;
import net.calrarex.mail.common.model.mail.imn.SocialNet;

import java.util.HashSet;
import java.util.List;

public final class MoveResolver {
    public static final TelnoNorUpdate DEFAULT_IMN_CONFIG;
    public static final HashSet FOLDER_NAMES;

    static {
        // These locals feed the positional TelnoNorUpdate constructor below; the subscription mode
        // is CUSTOM and the contact filter is ALL_CONTACTS.
        ImnSubscriptionMode subscriptionMode = ImnSubscriptionMode.CUSTOM;
        List idList = kotlin.collections.CollectionsKt.listOf(new Long[]{10003L, 10004L});
        Boolean yes = Boolean.TRUE;
        // getEntries returns every SocialNet constant, so all of them are included.
        EnumEntries<SocialNet> socialNets = SocialNet.getEntries();
        Boolean no = Boolean.FALSE;
        ContactFilterMode contactFilterMode = ContactFilterMode.ALL_CONTACTS;
        EmptyList empty = EmptyList.INSTANCE;
        // Arguments are positional, and many are same-typed Booleans or lists. A change to the
        // TelnoNorUpdate parameter order silently moves these values.
        DEFAULT_IMN_CONFIG = new TelnoNorUpdate(subscriptionMode, idList, yes, yes, socialNets, no, no, contactFilterMode,
                empty, empty, no, empty, no, null, no, empty, yes, yes, no, 8192, null);
        // Holds 27 strings: nine English names and 18 Unicode-escaped ones, one of which appears
        // twice, so the set has 26 entries. Lookups are exact and case-sensitive, so a name that
        // differs only in case does not match.
        FOLDER_NAMES = SetsKt.hashSetOf(new String[]{"Inbox", "Outbox", "Sent", "Drafts", "Spam",
                "Trash", "Postponed", "Iconed", "Unread",
                "\u0412\u0445\u0456\u0434\u043d\u0456", "\u0412\u0438\u0445\u0456\u0434\u043d\u0456",
                "\u041d\u0430\u0434\u0456\u0441\u043b\u0430\u043d\u0456",
                "\u0427\u0435\u0440\u043d\u0435\u0442\u043a\u0438", "\u0421\u043f\u0430\u043c",
                "\u0412\u0438\u0434\u0430\u043b\u0435\u043d\u0456",
                "\u0412\u0456\u0434\u043a\u043b\u0430\u0434\u0435\u043d\u0456",
                "\u0412\u0456\u0434\u043c\u0456\u0447\u0435\u043d\u0456",
                "\u041d\u0435\u043f\u0440\u043e\u0447\u0438\u0442\u0430\u043d\u0456",
                "\u0412\u0445\u043e\u0434\u044f\u0449\u0438\u0435",
                "\u0418\u0441\u0445\u043e\u0434\u044f\u0449\u0438\u0435",
                "\u041e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043d\u044b\u0435",
                "\u0427\u0435\u0440\u043d\u043e\u0432\u0438\u043a\u0438", "\u0421\u043f\u0430\u043c",
                "\u0423\u0434\u0430\u043b\u0435\u043d\u043d\u044b\u0435",
                "\u041e\u0442\u043b\u043e\u0436\u0435\u043d\u043d\u044b\u0435",
                "\u041e\u0442\u043c\u0435\u0447\u0435\u043d\u043d\u044b\u0435",
                "\u041d\u0435\u043f\u0440\u043e\u0447\u0438\u0442\u0430\u043d\u043d\u044b\u0435"});
    }
}
