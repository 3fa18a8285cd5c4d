/*
 * Turns a stored StaticMessageContent into a MessageContentData, taking fields from an optional
 * patch where the FlagSet allows. formerFolderId and the attachment list always come from the
 * stored content.
 */
package app.mail.optimization;

import app.mail.content.MessageContentData;
import app.mail.content.MessageContentExtendedData;
import app.mail.content.StaticMessageContent;

import app.mail.data.FlagSet;

import kotlin.jvm.functions.Function1;

public final class MetadataPatchTransform implements Function1 {
    public final MessageContentExtendedData patch;
    public final FlagSet options;

    public MetadataPatchTransform(MessageContentExtendedData messageContentExtendedData, FlagSet flagSet) {
        this.patch = messageContentExtendedData;
        this.options = flagSet;
    }

    @Override
    public final Object invoke(Object obj) {
        StaticMessageContent staticMessageContent = (StaticMessageContent) obj;
        MessageContentExtendedData messageContentExtendedData = this.patch;
        if (messageContentExtendedData != null) {
            FlagSet flagSet = this.options;
            // The bits stand for the same fields as in ContentPatchTransform: 16 for subject, 32
            // for body.
            String str = flagSet.flagBit16 ? messageContentExtendedData.subject : staticMessageContent.subject;
            // Bit 32 swaps snippet and webviewBody together. Any one of the four address bits
            // replaces the whole address list, not only that field's entries.
            return new MessageContentData(str, flagSet.flagBit32 ? messageContentExtendedData.snippet : staticMessageContent.snippet, flagSet.flagBit32 ? messageContentExtendedData.webviewBody : staticMessageContent.webviewBody, staticMessageContent.formerFolderId, (flagSet.flagBit1 || flagSet.flagBit2 || flagSet.flagBit4 || flagSet.flagBit8) ? messageContentExtendedData.addressDataList : staticMessageContent.addressDataList, staticMessageContent.attachmentDataList);
        }
        // With no patch the flags are ignored and every field is copied as stored.
        return new MessageContentData(staticMessageContent.subject, staticMessageContent.snippet, staticMessageContent.webviewBody, staticMessageContent.formerFolderId, staticMessageContent.addressDataList, staticMessageContent.attachmentDataList);
    }
}
