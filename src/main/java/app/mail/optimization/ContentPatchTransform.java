/*
 * Builds an updated MessageFtsData row from an optional patch of tokenized fields and a FlagSet
 * that chooses which of them apply. Sender, recipient, cc, bcc, subject and body use flag bits 1,
 * 2, 4, 8, 16 and 32 in that order. Each takes the patch's tokenized value only when the patch is
 * non-null and its bit is set; otherwise the row's current value stays.
 */
package app.mail.optimization;

import app.mail.content.MessageContentData;
import app.mail.content.MessageContentExtendedData;
import app.mail.content.MessageFtsData;

import app.mail.data.FlagSet;

import kotlin.jvm.functions.Function3;

public final class ContentPatchTransform implements Function3 {
    public final MessageContentExtendedData patch;
    public final FlagSet options;

    public ContentPatchTransform(MessageContentExtendedData messageContentExtendedData, FlagSet flagSet) {
        this.patch = messageContentExtendedData;
        this.options = flagSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j = ((Long) obj).longValue();
        MessageContentData messageContentData = (MessageContentData) obj2;
        MessageFtsData messageFtsData = (MessageFtsData) obj3;
        MessageContentExtendedData messageContentExtendedData = this.patch;
        FlagSet flagSet = this.options;
        // Mask 128 defaults only the attachment column, so it is kept while the id becomes the
        // passed key; with only flagBit16 set, just the subject changes.
        return MessageFtsData.copy$default(messageFtsData, j, (messageContentExtendedData == null || !flagSet.flagBit1) ? messageFtsData.sender : messageContentExtendedData.tokenizedSender, (messageContentExtendedData == null || !flagSet.flagBit2) ? messageFtsData.recipient : messageContentExtendedData.tokenizedRecipient, (messageContentExtendedData == null || !flagSet.flagBit4) ? messageFtsData.cc : messageContentExtendedData.tokenizedCc, (messageContentExtendedData == null || !flagSet.flagBit8) ? messageFtsData.bcc : messageContentExtendedData.tokenizedBcc, (messageContentExtendedData == null || !flagSet.flagBit16) ? messageFtsData.subject : messageContentExtendedData.tokenizedSubject, (messageContentExtendedData == null || !flagSet.flagBit32) ? messageFtsData.body : messageContentExtendedData.tokenizedBody, null, 128);
    }
}
