/*
 * Converts a NotifyMessage into the NotifyModify model used for display. NewMessage, MessageSent
 * and MessageSendCancelled each get their own icon, title and optional action, and any other
 * subtype throws NoWhenBranchMatchedException. In every branch the icon color depends on
 * isDarkTheme. When trueOnlyOnRetractedState is true, the sender email, sender name and subject
 * are all passed as null.
 */
package app.ui.compat;

import kotlin.NoWhenBranchMatchedException;
import app.filetype.NotifyModify;
import app.format2.FormattedText;
import app.mail.EventReason;
import app.notify.NotifyMessage;

import java.util.Collections;

public final class AttachmentActionMapper {

    public static final NotifyModify toActionItem(NotifyMessage notification,
                                                  boolean isDarkTheme,
                                                  boolean trueOnlyOnRetractedState) {
        // The new-message title and description are templated resources, each filled with the
        // account email as their single argument.
        if (notification instanceof NotifyMessage.NewMessage) {
            int iconColor = isDarkTheme ? 2131099837 : 2131100277;
            NotifyMessage.NewMessage nm = (NotifyMessage.NewMessage) notification;
            FormattedText title = new FormattedText.TemplatedText(
                    2131886416,
                    Collections.singletonList(nm.accountEmail)
            );
            FormattedText description = new FormattedText.TemplatedText(
                    2131886415,
                    Collections.singletonList(nm.accountEmail)
            );
            // A true flag clears all three message details together, so no branch shows a partial
            // sender block.
            String senderEmail = !trueOnlyOnRetractedState ? nm.senderEmail : null;
            String senderName  = !trueOnlyOnRetractedState ? nm.senderName  : null;
            String subject     = !trueOnlyOnRetractedState ? nm.subject      : null;

            // Only this branch and the non-discard cancel branch supply an action text, and the
            // color paired with it follows the theme.
            return new NotifyModify(
                    2131231043,
                    iconColor,
                    title,
                    description,
                    senderEmail,
                    senderName,
                    subject,
                    2131886421,
                    isDarkTheme ? 2131100657 : 2131100656
            );
        }

        if (notification instanceof NotifyMessage.MessageSent) {
            int iconColor = isDarkTheme ? 2131099837 : 2131100277;
            NotifyMessage.MessageSent ms = (NotifyMessage.MessageSent) notification;
            // The sent notification has no description, action text or action color, so nulls are
            // passed for all three.
            FormattedText title = new FormattedText.ResourceIdText(2131886420);
            String senderEmail = !trueOnlyOnRetractedState ? ms.senderEmail : null;
            String senderName  = !trueOnlyOnRetractedState ? ms.senderName  : null;
            String subject     = !trueOnlyOnRetractedState ? ms.subject     : null;

            return new NotifyModify(
                    2131231046,
                    iconColor,
                    title,
                    null,
                    senderEmail,
                    senderName,
                    subject,
                    null,
                    null
            );
        }

        // Any NotifyMessage subtype other than the three handled ones ends here with an exception.
        if (!(notification instanceof NotifyMessage.MessageSendCancelled)) {
            throw new NoWhenBranchMatchedException();
        }

        EventReason reason = ((NotifyMessage.MessageSendCancelled) notification).reason;
        boolean isDiscarded = reason == EventReason.DISCARD;
        // DISCARD selects one icon, and every other reason shares the second icon.
        int iconRes = isDiscarded ? 2131231044 : 2131231045;
        int iconColor = isDarkTheme ? 2131099837 : 2131100277;

        int titleRes;
        // The title is chosen by the reason's ordinal. Ordinals 1 and 4 have their own titles and
        // all others share a default, so reordering EventReason changes which title a reason gets.
        switch (reason.ordinal()) {
            case 1:
                titleRes = 2131886417;
                break;
            case 4:
                titleRes = 2131886419;
                break;
            default:
                titleRes = 2131886418;
                break;
        }

        FormattedText title = new FormattedText.ResourceIdText(titleRes);
        NotifyMessage.MessageSendCancelled msc = (NotifyMessage.MessageSendCancelled) notification;
        String senderEmail = !trueOnlyOnRetractedState ? msc.senderEmail : null;
        String senderName  = !trueOnlyOnRetractedState ? msc.senderName  : null;
        String subject     = !trueOnlyOnRetractedState ? msc.subject     : null;

        // A discarded send has no action at all. For any other reason, such as ordinal 4, the
        // action text resource is set along with the theme color.
        Integer actionText = isDiscarded ? null : 2131886413;
        Integer actionColor = isDarkTheme ? 2131100657 : 2131100656;
        // The color is dropped together with the text, so the action text and its color are either
        // both null or both set.
        Integer finalActionColor = isDiscarded ? null : actionColor;

        return new NotifyModify(
                iconRes, iconColor, title, null, senderEmail, senderName, subject,
                actionText, finalActionColor
        );
    }
}
