/*
 * Maps fixed folder ids to display data and per-folder behaviour for mail lists: name string
 * resources, drawable icons, the filter options offered and the bulk message actions offered.
 * getFolderName prefers the built-in resource from getFolderNameRes and falls back to searching
 * the supplied folder list only for other ids. Ids outside the fixed set get generic results:
 * ic_folder, the four-option filter list and a flag-ordered action list. Several public methods
 * only delegate to another method under a different name.
 */
package app.format2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.filetype.MessageAction;
import app.mail.MessageFilterOption;
import app.mail.folder.Folder;
import app.mail.handler.ActionMapper;
import actions.MessageActionType;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import net.calrarex.mail.R;

public final class MailFolderUtils {

    /**
     * Ids 10003 and 10004, which getFolderNameRes maps to the trash and spam strings.
     */
    public static final Set<Long> spamFolderIds;
    /**
     * Six ids. Among them, 20001 has no name resource or dedicated icon here, so getFolderName
     * resolves it from the folder list and getFolderIcon returns ic_folder.
     */
    public static final Set<Long> systemFolderIds;

    static {
        systemFolderIds = ArraysKt.toSet(new Long[]{10000L, 10001L, 10002L, 20001L, 20002L, 20003L});
        spamFolderIds = ArraysKt.toSet(new Long[]{10003L, 10004L});
    }

    // systemFolderIds under the name the notification status reads; declared after the static
    // block so it takes the built set.
    public static final Set<Long> excludedFolderIds = systemFolderIds;

    // getFilterTypes under the name the message list's counter callback calls.
    public static final List<MessageFilterOption> filterOptionsFor(Long l) {
        return getFilterTypes(l);
    }

    // getFolderNameRes under the names the attachment info and message item call.
    public static final Integer folderNameResource(long folderId) {
        return getFolderNameRes(folderId);
    }

    public static final Integer getFoldersName(long folderId) {
        return getFolderNameRes(folderId);
    }

    /**
     * Id 0 and the ids named in getFolderNameRes get dedicated drawables, and every other id gets
     * ic_folder. Note that 10003 uses the spam_secret drawable while its name resource is
     * mail_trash.
     */
    public static final int getFolderIcon(long j) {
        return j == 0L ? R.drawable.ic_folder_catalog : j == 10000L ? R.drawable.ic_folder_inbox : j == 10001L ? R.drawable.ic_folder_draft : j == 10002L ? R.drawable.ic_folder_sent : j == 10003L ? R.drawable.ic_folder_spam_secret : j == 10004L ? R.drawable.ic_folder_spam : j == 20002L ? R.drawable.ic_folder_unread : j == 20003L ? R.drawable.ic_folder_marked : R.drawable.ic_folder;
    }

    /**
     * A null id, or any id not listed below, gets ALL, UNREAD, MARKED, ATTACHMENT. The sent folder
     * 10002 and the marked folder 20003 drop UNREAD, and the unread folder 20002 drops MARKED.
     */
    public static final List<MessageFilterOption> getFilterTypes(Long l) {
        MessageFilterOption marked = MessageFilterOption.MARKED;
        MessageFilterOption attachment = MessageFilterOption.ATTACHMENT;
        MessageFilterOption all = MessageFilterOption.ALL;
        if (l != null && l.longValue() == 10002L) {
            return CollectionsKt.listOf(new MessageFilterOption[]{all, marked, attachment});
        }
        if (l != null && l.longValue() == 20003L) {
            return CollectionsKt.listOf(new MessageFilterOption[]{all, marked, attachment});
        }
        MessageFilterOption unread = MessageFilterOption.UNREAD;
        if (l != null && l.longValue() == 20002L) {
            return CollectionsKt.listOf(new MessageFilterOption[]{all, unread, attachment});
        }
        return CollectionsKt.listOf(new MessageFilterOption[]{all, unread, marked, attachment});
    }

    /**
     * The six ids matched below get fixed lists, and flags is read only for other ids, including a
     * null id.
     */
    public static final List<MessageAction> getFolderActions(Long l, MessageActionType[] flags) {

        MessageAction delete = MessageAction.DELETE;
        MessageAction move = MessageAction.MOVE;
        MessageAction makeMark = MessageAction.MAKE_MARK;
        MessageAction makeUnmark = MessageAction.MAKE_UNMARK;
        List list;
        if (l != null && l.longValue() == 10000L) {
            java.util.List listBuilder = CollectionsKt.createListBuilder();
            listBuilder.add(delete);
            list = CollectionsKt.build(listBuilder);
            return list;
        }

        else if (l != null && l.longValue() == 10001L) {
            java.util.List listBuilder2 = CollectionsKt.createListBuilder();
            listBuilder2.add(delete);
            listBuilder2.add(move);
            listBuilder2.add(makeMark);
            listBuilder2.add(makeUnmark);
            list = CollectionsKt.build(listBuilder2);
            return list;
        }

        else if (l != null && l.longValue() == 10002L) {
            list = CollectionsKt.listOf(new MessageAction[]{MessageAction.DELETE_PERMANENTLY, makeMark, makeUnmark});
            return list;
        }

        else if (l != null && l.longValue() == 10003L) {
            java.util.List listBuilder3 = CollectionsKt.createListBuilder();
            listBuilder3.add(MessageAction.DELETE_PERMANENTLY);
            listBuilder3.add(MessageAction.NOT_SPAM);
            listBuilder3.add(move);
            listBuilder3.add(MessageAction.MAKE_READ);
            listBuilder3.add(MessageAction.MAKE_UNREAD);
            listBuilder3.add(makeMark);
            listBuilder3.add(makeUnmark);
            list = CollectionsKt.build(listBuilder3);
            return list;
        }

        else if (l != null && l.longValue() == 10004L) {
            java.util.List listBuilder4 = CollectionsKt.createListBuilder();
            listBuilder4.add(MessageAction.DELETE_PERMANENTLY);
            listBuilder4.add(MessageAction.RESTORE);
            listBuilder4.add(MessageAction.MAKE_READ);
            listBuilder4.add(MessageAction.MAKE_UNREAD);
            listBuilder4.add(makeMark);
            listBuilder4.add(makeUnmark);
            list = CollectionsKt.build(listBuilder4);
            return list;
        }
        else if (l != null && l.longValue() == 20003L) {
            java.util.List listBuilder5 = CollectionsKt.createListBuilder();
            listBuilder5.add(delete);
            listBuilder5.add(MessageAction.SPAM);
            listBuilder5.add(move);
            listBuilder5.add(MessageAction.MAKE_READ);
            listBuilder5.add(MessageAction.MAKE_MARK);
            listBuilder5.add(makeUnmark);
            list = CollectionsKt.build(listBuilder5);
            return list;
        }
        else {
            if (l != null && l.longValue() == 20002L) {
                java.util.List listBuilder6 = CollectionsKt.createListBuilder();
                listBuilder6.add(delete);
                listBuilder6.add(MessageAction.SPAM);
                listBuilder6.add(move);
                listBuilder6.add(MessageAction.MAKE_READ);
                listBuilder6.add(MessageAction.MAKE_UNREAD);
                listBuilder6.add(makeUnmark);
                list = CollectionsKt.build(listBuilder6);
                return list;
            } else {
                java.util.List listBuilder7 = CollectionsKt.createListBuilder();
                // Each folder flag is mapped to a MessageAction by ActionMapper(1). Collecting
                // into a HashSet drops duplicates and makes the order of the flags irrelevant.
                // Mapped actions outside the seven listed below have no effect.
                HashSet flagActions = SequencesKt.toHashSet(SequencesKt.map(ArraysKt.asSequence(flags), new ActionMapper(1)));
                Sequence actionSequence = ArraysKt.asSequence(new MessageAction[]{delete,
                                                                            MessageAction.SPAM,
                                                                            move,
                                                                            MessageAction.MAKE_READ,
                                                                            MessageAction.MAKE_UNREAD,
                                                                            makeMark,
                                                                            makeUnmark});

                // Actions allowed by the folder flags come first, the rest keep their default order after them.
                Iterator it = actionSequence.iterator();
                // Example: if the flags map to MOVE and MAKE_UNREAD, the result is MOVE,
                // MAKE_UNREAD, DELETE, SPAM, MAKE_READ, MAKE_MARK, MAKE_UNMARK. Each of the seven
                // appears exactly once whatever the flags are.
                while (it.hasNext())
                {
                    MessageAction messageAction = (MessageAction)it.next();
                    if (flagActions.contains(messageAction)) {
                        listBuilder7.add(messageAction);
                    }
                }

                // The second pass iterates the same array-backed sequence again, which is possible
                // because it is rebuilt from the array on each iterator call.
                Iterator it2 = actionSequence.iterator();
                while (it2.hasNext()) {
                    MessageAction messageAction = (MessageAction)it2.next();
                    if (!flagActions.contains(messageAction)) {
                        listBuilder7.add(messageAction);
                    }
                }
                return CollectionsKt.build(listBuilder7);
            }
        }
    }

    public static final FormattedText getFolderName(long folderId, List<Folder> folders) {

        // Built-in ids return here as resource text without looking at folders, so folders may be
        // empty for them.
        Number folderNameRes = getFolderNameRes(folderId);
        if (folderNameRes != null) {
            int intValue = folderNameRes.intValue();
            return new FormattedText.ResourceIdText(intValue);
        }

        // Linear search in which the first folder with a matching id wins, so duplicate ids
        // resolve to the earliest entry. folders must be non-null here, because its iterator is
        // called.
        Iterator<Folder> it = folders.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }

            Object next2 = it.next();
            Folder folder = (Folder) next2;
            if (folder.id == folderId) {
                next = next2;
                break;
            }
        }

        Folder next2 = (Folder) next;

        String str = next2 != null ? next2.name : null;
        // An unknown id and a matching folder with a null name both yield an empty PlainText
        // rather than null.
        if (str == null) {
            return new FormattedText.PlainText("");
        } else {
            return new FormattedText.PlainText(str);
        }
    }

    /**
     * Returns a boxed resource id for id 0 and the seven fixed folder ids, and null for any other
     * id. getFolderName treats that null as the signal to search the folder list.
     */
    public static final Integer getFolderNameRes(long folderId) {

        if(folderId == 0L) {
                return R.string.mail_catalog;
        }
        if(folderId == 10000L) {
            return R.string.mail_inbox;
        }
        if(folderId == 10001L) {
            return R.string.mail_drafts;
        }
        if(folderId == 10002L) {
            return R.string.mail_sent;
        }
        if(folderId == 10003L) {
            return R.string.mail_trash;
        }
        if(folderId == 10004L) {
            return R.string.mail_spam;
        }
        if(folderId == 20002L) {
            return R.string.mail_unread;
        }
        if(folderId == 20003L) {
            return R.string.mail_marked;
        }
            return null;
    }
}
