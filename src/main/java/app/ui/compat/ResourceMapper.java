/*
 * Translates a MessageFilterOption into numbers for the UI. toSortIndex gives a fixed index, and
 * toErrorResId gives a string resource id for an empty or error state. Only the ALL option looks
 * at the error code.
 */
package app.ui.compat;

import kotlin.NoWhenBranchMatchedException;
import app.format2.MailFolderUtils;
import app.mail.MessageFilterOption;

import java.util.Set;

public final class ResourceMapper {

    /**
     * ALL, UNREAD, ATTACHMENT and MARKED map to 1 through 4.
     */
    public static final int toSortIndex(MessageFilterOption option) {
        switch (option) {
            case ALL:
                return 1;
            case UNREAD:
                return 2;
            case ATTACHMENT:
                return 3;
            case MARKED:
                return 4;
        }
        // Reached only for a constant not handled above. A null option throws NullPointerException
        // at the switch.
        throw new NoWhenBranchMatchedException();
    }

    public static final int toErrorResId(MessageFilterOption option, Long errorCode) {
        switch (option) {
            case ALL:
                Set<Long> systemFolderIds = MailFolderUtils.systemFolderIds;
                // Each level matches one code and otherwise goes one level deeper. For example,
                // 10002 misses 0, 10000 and 10001, then returns 2131886330. A null code or an
                // unlisted code such as 5 reaches the innermost default.
                if (errorCode == null || errorCode != 0L) {
                    if (errorCode == null || errorCode != 10000L) {
                        if (errorCode == null || errorCode != 10001L) {
                            if (errorCode == null || errorCode != 10002L) {
                                if (errorCode == null || errorCode != 10003L) {
                                    if (errorCode == null || errorCode != 10004L) {
                                        if (errorCode == null || errorCode != 20002L) {
                                            if (errorCode == null || errorCode != 20003L) {
                                                return 2131886329;
                                            }
                                            return 2131886337;
                                        }
                                        return 2131886332;
                                    }
                                    return 2131886336;
                                }
                                return 2131886335;
                            }
                            return 2131886330;
                        }
                        return 2131886334;
                    }
                    return 2131886333;
                }

                return 2131886331;
            // The other options ignore errorCode and return one fixed resource each.
            case UNREAD:
                return 2131886543;
            case ATTACHMENT:
                return 2131886542;
            case MARKED:
                return 2131886541;
        }
        throw new NoWhenBranchMatchedException();
    }
}
