/*
 * Builds the header part of a message read state from a message, the view model and a thread
 * count, as a function from the current state to a new one. It derives the subject, the full date
 * in the current locale, the avatar, the sender and recipient texts, the attachment title, notice
 * and items, and the pin button image. These replace most fields of the given state through one
 * masked copy. Only the translation flag, thread message count, body loading flag and the two
 * translation texts are carried over. Building a visible pin button also tells the view model that
 * it was shown.
 */
package app.message.read;

import app.format2.FileSizeFormatter;
import app.format2.DecimalCountFunction;
import app.format2.FormattedText;
import app.format2.ItemIcon;
import app.format2.NameSplitter;
import app.format2.TimeFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.mail.Message2;
import app.ui.compat.AttachmentMapper;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds its three inputs fixed, so each instance maps states for one message and thread count.
 */
public final class HeaderStateMapper implements Function1 {
    public final int threadCount;
    public final Message2 message;
    public final MessageReadViewModel viewModel;

    public HeaderStateMapper(MessageReadViewModel messageReadViewModel, Message2 message, int threadCount) {
        this.viewModel = messageReadViewModel;
        this.message = message;
        this.threadCount = threadCount;
    }

    @Override
    public final Object invoke(Object object) {
        MessageReadViewState viewState = (MessageReadViewState) object;
        MessageReadViewModel messageReadViewModel = this.viewModel;
        // Read from the view model at call time and written into the new state, rather than taken
        // from the incoming state.
        boolean isHeaderDataInitialized = messageReadViewModel.isHeaderDataInitialized;
        FormattedText subjectText = viewState.subjectText;
        Message2 message = this.message;
        // A translated subject in the state wins over message.title. Any other gives way to it:
        // a body prepared before the message had loaded set it from no title ("No subject").
        if (subjectText == null || !viewState.isTranslatedContentVisible) {
            subjectText = messageReadViewModel.createSubjectText(message.title);
        }
        // The locale comes from the language manager's current locale state value, so the date
        // follows the language active when the mapper runs.
        FormattedText timeText = TimeFormatter.formatFullDate(message.ctime, messageReadViewModel.languageManager.getLocaleState().getValue());
        boolean isMalicious = message.isMalicious;
        List<MessageAddress> senderList = message.senderList;
        MessageReadViewState.AvatarState avatar;
        // A malicious message always gets the shared malicious avatar. Otherwise the avatar is
        // built from the first sender's email, or "" when that is absent, together with that
        // sender's name, which may be null.
        if (isMalicious) {
            avatar = MessageReadViewState.AvatarState.MaliciousAvatar.INSTANCE;
        } else {
            MessageAddress firstSender = CollectionsKt.firstOrNull(senderList);
            String email = firstSender != null ? firstSender.email : null;
            if (email == null) {
                email = "";
            }
            MessageAddress namedSender = CollectionsKt.firstOrNull(senderList);
            avatar = new MessageReadViewState.AvatarState.ItemAvatar(NameSplitter.splitAtSpace(email, namedSender != null ? namedSender.name : null, true));
        }
        // Falls back from the name to the email. With more than one sender the template gets the
        // name plus the count of the others. For example, three senders with first name "Ann" give
        // the arguments ["Ann", "2"]. A single sender with no name and email a@x gives plain
        // "a@x". No first sender, or one with neither value, gives null.
        MessageAddress nameSender = CollectionsKt.firstOrNull(senderList);
        FormattedText senderNameText;
        if (nameSender != null) {
            String name = nameSender.name;
            if (name == null) {
                name = nameSender.email;
            }
            if (name != null) {
                senderNameText = senderList.size() > 1
                        ? new FormattedText.TemplatedText(2131886599, CollectionsKt.listOf(new String[]{name, String.valueOf(senderList.size() - 1)}))
                        : new FormattedText.PlainText(name);
            } else {
                senderNameText = null;
            }
        } else {
            senderNameText = null;
        }
        MessageAddress emailSender = CollectionsKt.firstOrNull(senderList);
        String senderEmail;
        FormattedText.TemplatedText senderEmailText;
        // Null unless the first sender has an email. The email is the template's only argument.
        if (emailSender != null && (senderEmail = emailSender.email) != null) {
            senderEmailText = new FormattedText.TemplatedText(2131886598, Collections.singletonList(senderEmail));
        } else {
            senderEmailText = null;
        }
        // Only the first recipient is used. The text is templated when threadCount is above zero
        // and plain otherwise. It is null when there is no recipient or no recipient email.
        MessageAddress firstRecipient = CollectionsKt.firstOrNull(message.recipientList);
        int threadCount = this.threadCount;
        FormattedText recipientText;
        if (firstRecipient != null) {
            String recipientEmail = firstRecipient.email;
            if (recipientEmail != null) {
                if (threadCount > 0) {
                    recipientText = new FormattedText.TemplatedText(2131886596, Collections.singletonList(recipientEmail));
                } else {
                    recipientText = new FormattedText.PlainText(recipientEmail);
                }
            } else {
                recipientText = null;
            }
        } else {
            recipientText = null;
        }
        Number counter = threadCount;
        // A threadCount of zero or below drops the counter text. For example, 3 yields a template
        // with the argument "3", and 0 yields null.
        if (threadCount <= 0) {
            counter = null;
        }
        FormattedText.TemplatedText recipientAdditionalCounterText;
        if (counter != null) {
            int counterValue = counter.intValue();
            recipientAdditionalCounterText = new FormattedText.TemplatedText(2131886595, Collections.singletonList(String.valueOf(counterValue)));
        } else {
            recipientAdditionalCounterText = null;
        }
        List<Attachment> attachmentList = message.regularAttachmentList;
        FormattedText.TemplatedCompositeText attachmentTitleText;
        // With attachments, the title combines the count and the summed sizes. For example, sizes
        // 1000 and 2500 give "2" and a formatted 3500 bytes. The sum is kept in a long. An empty
        // list gives a null title.
        if (!attachmentList.isEmpty()) {
            FormattedText.PlainText countText = new FormattedText.PlainText(String.valueOf(attachmentList.size()));
            Iterator<Attachment> sizeIterator = attachmentList.iterator();
            long totalSize = 0L;
            while (sizeIterator.hasNext()) {
                totalSize += sizeIterator.next().size;
            }
            List titleParts = CollectionsKt.listOf(new FormattedText[]{countText, FileSizeFormatter.formatBytesWithDecimals(totalSize, DecimalCountFunction.INSTANCE)});
            attachmentTitleText = new FormattedText.TemplatedCompositeText(2131886580, titleParts);
        } else {
            attachmentTitleText = null;
        }
        FormattedText.TemplatedCompositeText attachmentNoticeText = messageReadViewModel.createAttachmentNoticeText(message);
        // Items are built with the message's malicious flag, in the same order as the attachment
        // list.
        ArrayList attachmentItemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachmentList, 10));
        Iterator<Attachment> attachmentIterator = attachmentList.iterator();
        while (attachmentIterator.hasNext()) {
            attachmentItemList.add(AttachmentMapper.toAttachmentItem(attachmentIterator.next(), isMalicious, 2));
        }
        boolean isMessagePinned = viewState.isMessagePinned;
        boolean isSenderMalicious = message.isMalicious;
        // The pinned flag comes from the incoming state, not from the view model. onPinButtonShown
        // runs on every call that produces a non-null image, not just the first.
        ItemIcon pinButtonImage = MessageReadViewModel.createPinButtonImage(isMessagePinned, isSenderMalicious);
        if (pinButtonImage != null) {
            messageReadViewModel.onPinButtonShown();
        }
        // Mask 458762 is 0x7000A. It keeps isTranslatedContentVisible, threadMessageCount,
        // isBodyLoadingShown, nonBlockingLoadingText and translationLanguagePairText, and every
        // other field is replaced. The malicious flag fills isSenderMalicious,
        // isMaliciousNoticeVisible and isBodyInteractionLimited.
        return MessageReadViewState.copy(viewState, isHeaderDataInitialized, false, subjectText, null, timeText, avatar, message.isMalicious, senderNameText, senderEmailText, recipientText, recipientAdditionalCounterText, attachmentTitleText, attachmentNoticeText, attachmentItemList, isSenderMalicious, isSenderMalicious, false, null, null, pinButtonImage, isMessagePinned, 458762);
    }
}
