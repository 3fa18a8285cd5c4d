/*
 * Maps a REST filter action back to a domain FilterAction, the reverse of FilterDtoKt. The type
 * string picks the kind through MessageAction.Companion.fromValue, and the args object supplies
 * the fields that kind needs. A missing required field throws IllegalStateException, unlike
 * FilterActionKt, which throws IllegalArgumentException for a missing argument string.
 */
package account.lookup;

import app.mail.filter.MessageAction;
import java.util.List;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterActionArgs;

public final class RestFilterActionMapper {
    public static final FilterAction toDomainAction(net.calrarex.mail.data.rest.mail.entity.filter.FilterAction filterAction) {
        MessageAction.Companion companion = MessageAction.Companion;
        String type = filterAction.type;
        companion.getClass();
        MessageAction fromValue = MessageAction.Companion.fromValue(type);
        // args may be null. MarkRead and Reject succeed either way; the other kinds treat null
        // args as a missing field.
        FilterActionArgs filterActionArgs = filterAction.args;
        switch (fromValue.ordinal()) {
            case 0:
                // Builds Move from args.folder, the slot FilterDtoKt fills for Move.
                Long folder = filterActionArgs != null ? filterActionArgs.folder : null;
                if (folder != null) {
                    return new FilterAction.Move(folder.longValue());
                }
                throw new IllegalStateException("Required value was null.");
            case 1:
                return new FilterAction.MarkRead();
            case 2:
                // SetIcon needs args.icon; a null icon or null args throws.
                Byte icon = filterActionArgs != null ? filterActionArgs.icon : null;
                if (icon != null) {
                    return new FilterAction.SetIcon(icon.byteValue());
                }
                throw new IllegalStateException("Required value was null.");
            case 3:
                return new FilterAction.Reject();
            case 4:
                String message = filterActionArgs != null ? filterActionArgs.message : null;
                // Both message and isHtml must be present; a null message is reported first.
                Boolean isHtml = filterActionArgs != null ? filterActionArgs.isHtml : null;
                if (message == null) {
                    throw new IllegalStateException("Required value was null.");
                } else if (isHtml != null) {
                    return new FilterAction.Autoreply(message, isHtml.booleanValue());
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
            case 5:
                List<String> list = filterActionArgs != null ? filterActionArgs.recipientList : null;
                if (list == null) {
                    throw new IllegalStateException("Required value was null.");
                } else if (!list.isEmpty()) {
                    return new FilterAction.Forward(list);
                } else {
                    throw new IllegalStateException("Check failed.");
                }
            default:
                // Reached only when fromValue yields an entry beyond ordinal 5.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
