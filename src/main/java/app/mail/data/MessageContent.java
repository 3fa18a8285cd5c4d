/*
 * Models a message's content as one of four immutable MessageContent forms: Promise with no
 * fields, Reference2 holding a single numeric id, Content with the full set of text, address,
 * attachment and tokenized fields, and Update with a subset of Content's fields. Address and
 * Attachment2 are nested value types used inside the lists of Content and Update, and they do not
 * extend MessageContent. In each type, equals compares the fields in declaration order and
 * hashCode folds the same fields in the same order with factor 31. No constructor copies or checks
 * its arguments.
 */
package app.mail.data;

import app.attachments2.FileCategory;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import hashing.ListHashCombiner;
import app.text.ArgumentAppender;
import app.tostring.ToStringHelper;
import java.util.List;
import java.util.Map;

/**
 * Declares no members of its own, so everything a caller can read lives on the subclasses.
 */
public abstract class MessageContent {

    /**
     * Holds no fields, so its hash is a constant and its printed text never varies.
     */
    public static final class Promise extends MessageContent {

        // The message id is always 0, so every Promise equals every other one.
        @Override
        public final boolean equals(Object other) {
            // The instanceof test below also rejects null, so the result depends only on whether
            // the argument is a Promise.
            if (this == other) {
                return true;
            } else if (!(other instanceof Promise)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant is the only hash that stays consistent with all instances being equal.
            return 0;
        }

        @Override
        public final String toString() {
            return "Promise(messageId=0)";
        }
    }

    /**
     * Identifies content only by a numeric id; two references are equal exactly when their ids
     * match.
     */
    public static final class Reference2 extends MessageContent {
        public final long contentId;

        public Reference2(long contentId) {
            this.contentId = contentId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Reference2)) {
                return false;
            }
            Reference2 that = (Reference2) other;
            return this.contentId == that.contentId;
        }

        @Override
        public final int hashCode() {
            // Folds the high 32 bits into the low 32, as Long.hashCode does; for contentId
            // 0x100000002 the halves are 1 and 2, giving 1 ^ 2 = 3.
            long data = this.contentId;
            return (int) (data ^ (data >>> 32));
        }

        @Override
        public final String toString() {
            // The printed prefix is "Reference(", which differs from the class name; the helper
            // receives the builder, the id and the closing parenthesis.
            return ToStringHelper.appendAndBuild(new StringBuilder("Reference(contentId="), this.contentId, ")");
        }
    }

    /**
     * Full form: every field Update has, plus formerFolderId, a reply-to list, an attachment list
     * and the attachment tokens. Lists and the map are stored as passed, with no copy, so later
     * changes a caller makes to them show through equals and hashCode.
     */
    public static final class Content extends MessageContent {
        public final String subject;
        public final String snippet;
        public final String webviewBody;
        /**
         * Nullable; equals treats two nulls as equal and hashCode counts null as 0.
         */
        public final Long formerFolderId;
        public final List<Address> fromAddressList;
        public final List<Address> toAddressList;
        public final List<Address> ccAddressList;
        public final List<Address> bccAddressList;
        public final List<Address> replyToAddressList;
        /**
         * Compared with List.equals, so the same attachments in a different order make two Content
         * values unequal.
         */
        public final List<Attachment2> attachmentList;
        public final String tokenizedSender;
        public final String tokenizedRecipient;
        public final String tokenizedCc;
        public final String tokenizedBcc;
        public final String tokenizedSubject;
        public final String tokenizedBody;
        public final String tokenizedAttachment;
        /**
         * Keys are Long. hashCode calls this map's hashCode directly, so the map must be non-null
         * for hashing even though equals accepts null.
         */
        public final Map<Long, String> tokenizedAttachmentMap;

        /**
         * Takes 18 values by position in field order; ten of them are String, so swapped arguments
         * still compile.
         */
        public Content(
            String subject,
            String snippet,
            String webviewBody,
            Long formerFolderId,
            List<Address> fromAddressList,
            List<Address> toAddressList,
            List<Address> ccAddressList,
            List<Address> bccAddressList,
            List<Address> replyToAddressList,
            List<Attachment2> attachmentList,
            String tokenizedSender,
            String tokenizedRecipient,
            String tokenizedCc,
            String tokenizedBcc,
            String tokenizedSubject,
            String tokenizedBody,
            String tokenizedAttachment,
            Map<Long, String> tokenizedAttachmentMap) {

            this.subject = subject;
            this.snippet = snippet;
            this.webviewBody = webviewBody;
            this.formerFolderId = formerFolderId;
            this.fromAddressList = fromAddressList;
            this.toAddressList = toAddressList;
            this.ccAddressList = ccAddressList;
            this.bccAddressList = bccAddressList;
            this.replyToAddressList = replyToAddressList;
            this.attachmentList = attachmentList;
            this.tokenizedSender = tokenizedSender;
            this.tokenizedRecipient = tokenizedRecipient;
            this.tokenizedCc = tokenizedCc;
            this.tokenizedBcc = tokenizedBcc;
            this.tokenizedSubject = tokenizedSubject;
            this.tokenizedBody = tokenizedBody;
            this.tokenizedAttachment = tokenizedAttachment;
            this.tokenizedAttachmentMap = tokenizedAttachmentMap;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Content)) {
                return false;
            }
            Content that = (Content) other;
            // Each field is compared with Kotlin's null-safe Intrinsics.areEqual in declaration
            // order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.subject, that.subject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.snippet, that.snippet)) {
                return false;
            } else if (!Intrinsics.areEqual(this.webviewBody, that.webviewBody)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formerFolderId, that.formerFolderId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fromAddressList, that.fromAddressList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.toAddressList, that.toAddressList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ccAddressList, that.ccAddressList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bccAddressList, that.bccAddressList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.replyToAddressList, that.replyToAddressList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attachmentList, that.attachmentList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenizedSender, that.tokenizedSender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenizedRecipient, that.tokenizedRecipient)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenizedCc, that.tokenizedCc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenizedBcc, that.tokenizedBcc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenizedSubject, that.tokenizedSubject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenizedBody, that.tokenizedBody)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenizedAttachment, that.tokenizedAttachment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenizedAttachmentMap, that.tokenizedAttachmentMap)) {
                return false;
            }
            // Reached only when all 18 fields matched.
            return true;
        }

        @Override
        public final int hashCode() {
            // Seeds the hash from subject, which is dereferenced directly and so must be non-null;
            // snippet is then folded in through HashCombiner with factor 31.
            int result = HashCombiner.combine(this.subject.hashCode() * 31, this.snippet, 31);
            // webviewBody and formerFolderId are folded inline: add the field's hash, or 0 for
            // null, then multiply by 31.
            result = (result + (this.webviewBody != null ? this.webviewBody.hashCode() : 0)) * 31;
            result = (result + (this.formerFolderId != null ? this.formerFolderId.hashCode() : 0)) * 31;
            // The four address lists, then the reply-to list, then the attachment list go through
            // ListHashCombiner, in the same order that equals checks them.
            result = ListHashCombiner.combine(this.fromAddressList, result, 31);
            result = ListHashCombiner.combine(this.toAddressList, result, 31);
            result = ListHashCombiner.combine(this.ccAddressList, result, 31);
            result = ListHashCombiner.combine(this.bccAddressList, result, 31);
            result = ListHashCombiner.combine(this.replyToAddressList, result, 31);
            result = ListHashCombiner.combine(this.attachmentList, result, 31);
            // The tokenized strings follow in declaration order; only tokenizedBody is folded
            // inline, with the same add-then-multiply step.
            result = HashCombiner.combine(result, this.tokenizedSender, 31);
            result = HashCombiner.combine(result, this.tokenizedRecipient, 31);
            result = HashCombiner.combine(result, this.tokenizedCc, 31);
            result = HashCombiner.combine(result, this.tokenizedBcc, 31);
            result = HashCombiner.combine(result, this.tokenizedSubject, 31);
            result = (result + (this.tokenizedBody != null ? this.tokenizedBody.hashCode() : 0)) * 31;
            result = HashCombiner.combine(result, this.tokenizedAttachment, 31);
            // The map's hash is added last with no further factor, which ends the chain.
            return this.tokenizedAttachmentMap.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Prints every field in declaration order, writing null fields as "null".
            return "Content(subject=" + this.subject + ", snippet=" + this.snippet + ", webviewBody=" + this.webviewBody + ", formerFolderId=" + this.formerFolderId + ", fromAddressList=" + this.fromAddressList + ", toAddressList=" + this.toAddressList + ", ccAddressList=" + this.ccAddressList + ", bccAddressList=" + this.bccAddressList + ", replyToAddressList=" + this.replyToAddressList + ", attachmentList=" + this.attachmentList + ", tokenizedSender=" + this.tokenizedSender + ", tokenizedRecipient=" + this.tokenizedRecipient + ", tokenizedCc=" + this.tokenizedCc + ", tokenizedBcc=" + this.tokenizedBcc + ", tokenizedSubject=" + this.tokenizedSubject + ", tokenizedBody=" + this.tokenizedBody + ", tokenizedAttachment=" + this.tokenizedAttachment + ", tokenizedAttachmentMap=" + this.tokenizedAttachmentMap + ")";
        }
    }

    /**
     * Partial form carrying 13 of Content's fields; it has no formerFolderId, reply-to list,
     * attachment list or attachment tokens.
     */
    public static final class Update extends MessageContent {
        public final String subject;
        public final String snippet;
        public final String webviewBody;
        public final List<Address> fromAddressList;
        public final List<Address> toAddressList;
        public final List<Address> ccAddressList;
        public final List<Address> bccAddressList;
        public final String tokenizedSender;
        public final String tokenizedRecipient;
        public final String tokenizedCc;
        public final String tokenizedBcc;
        public final String tokenizedSubject;
        public final String tokenizedBody;

        /**
         * The list parameters are stored as passed, without a copy, into the List<Address> fields.
         */
        public Update(
            String subject,
            String snippet,
            String webviewBody,
            List fromAddressList,
            List toAddressList,
            List ccAddressList,
            List bccAddressList,
            String tokenizedSender,
            String tokenizedRecipient,
            String tokenizedCc,
            String tokenizedBcc,
            String tokenizedSubject,
            String tokenizedBody) {

            this.subject = subject;
            this.snippet = snippet;
            this.webviewBody = webviewBody;
            this.fromAddressList = fromAddressList;
            this.toAddressList = toAddressList;
            this.ccAddressList = ccAddressList;
            this.bccAddressList = bccAddressList;
            this.tokenizedSender = tokenizedSender;
            this.tokenizedRecipient = tokenizedRecipient;
            this.tokenizedCc = tokenizedCc;
            this.tokenizedBcc = tokenizedBcc;
            this.tokenizedSubject = tokenizedSubject;
            this.tokenizedBody = tokenizedBody;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Update)) {
                return false;
            }
            Update that = (Update) other;
            // Short-circuit chain in declaration order; areEqual lets every field be null here.
            return Intrinsics.areEqual(this.subject, that.subject) &&
                Intrinsics.areEqual(this.snippet, that.snippet) &&
                Intrinsics.areEqual(this.webviewBody, that.webviewBody) &&
                Intrinsics.areEqual(this.fromAddressList, that.fromAddressList) &&
                Intrinsics.areEqual(this.toAddressList, that.toAddressList) &&
                Intrinsics.areEqual(this.ccAddressList, that.ccAddressList) &&
                Intrinsics.areEqual(this.bccAddressList, that.bccAddressList) &&
                Intrinsics.areEqual(this.tokenizedSender, that.tokenizedSender) &&
                Intrinsics.areEqual(this.tokenizedRecipient, that.tokenizedRecipient) &&
                Intrinsics.areEqual(this.tokenizedCc, that.tokenizedCc) &&
                Intrinsics.areEqual(this.tokenizedBcc, that.tokenizedBcc) &&
                Intrinsics.areEqual(this.tokenizedSubject, that.tokenizedSubject) &&
                Intrinsics.areEqual(this.tokenizedBody, that.tokenizedBody);
        }

        @Override
        public final int hashCode() {
            // Every field below is null-checked, so an Update whose fields are all null hashes to
            // 0.
            int result = 0;
            result = result * 31 + (this.subject != null ? this.subject.hashCode() : 0);
            result = result * 31 + (this.snippet != null ? this.snippet.hashCode() : 0);
            result = result * 31 + (this.webviewBody != null ? this.webviewBody.hashCode() : 0);
            // replyMessageId and forwardMessageId are always null and only add their factors
            result = result * 31 * 31;
            // The chain resumes with the address lists and then the tokenized strings, in
            // declaration order.
            result = result * 31 + (this.fromAddressList != null ? this.fromAddressList.hashCode() : 0);
            result = result * 31 + (this.toAddressList != null ? this.toAddressList.hashCode() : 0);
            result = result * 31 + (this.ccAddressList != null ? this.ccAddressList.hashCode() : 0);
            result = result * 31 + (this.bccAddressList != null ? this.bccAddressList.hashCode() : 0);
            result = result * 31 + (this.tokenizedSender != null ? this.tokenizedSender.hashCode() : 0);
            result = result * 31 + (this.tokenizedRecipient != null ? this.tokenizedRecipient.hashCode() : 0);
            result = result * 31 + (this.tokenizedCc != null ? this.tokenizedCc.hashCode() : 0);
            result = result * 31 + (this.tokenizedBcc != null ? this.tokenizedBcc.hashCode() : 0);
            result = result * 31 + (this.tokenizedSubject != null ? this.tokenizedSubject.hashCode() : 0);
            return result * 31 + (this.tokenizedBody != null ? this.tokenizedBody.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Writes replyMessageId and forwardMessageId as fixed null text between webviewBody
            // and the address lists, so the printed shape matches the hash chain.
            return ArgumentAppender.appendAndBuild(new StringBuilder("Update(subject=").append(this.subject)
                .append(", snippet=").append(this.snippet)
                .append(", webviewBody=").append(this.webviewBody)
                .append(", replyMessageId=null, forwardMessageId=null, fromAddressList=").append(this.fromAddressList)
                .append(", toAddressList=").append(this.toAddressList)
                .append(", ccAddressList=").append(this.ccAddressList)
                .append(", bccAddressList=").append(this.bccAddressList)
                .append(", tokenizedSender=").append(this.tokenizedSender)
                .append(", tokenizedRecipient=").append(this.tokenizedRecipient)
                .append(", tokenizedCc=").append(this.tokenizedCc)
                .append(", tokenizedBcc=").append(this.tokenizedBcc)
                .append(", tokenizedSubject=").append(this.tokenizedSubject)
                .append(", tokenizedBody="), this.tokenizedBody, ")");
        }
    }

    /**
     * Value type for one entry of Content.attachmentList, with primitive id, size and flags plus a
     * nullable expires and a category.
     */
    public static final class Attachment2 {
        public final long attachmentId;
        public final String name;
        public final long size;
        public final int flags;
        /**
         * Nullable; equals matches two nulls and hashCode counts null as 0.
         */
        public final Long expires;
        /**
         * Compared with == in equals and hashed through its own hashCode, so it must be non-null
         * for hashing.
         */
        public final FileCategory category;

        public Attachment2(
            long attachmentId,
            String name,
            long size,
            int flags,
            Long expires,
            FileCategory category
        ) {
            this.attachmentId = attachmentId;
            this.name = name;
            this.size = size;
            this.flags = flags;
            this.expires = expires;
            this.category = category;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Attachment2)) {
                return false;
            }
            Attachment2 that = (Attachment2) other;
            // Primitive fields use ==, name and expires use null-safe areEqual, and category uses
            // reference equality.
            return this.attachmentId == that.attachmentId &&
                Intrinsics.areEqual(this.name, that.name) &&
                this.size == that.size &&
                this.flags == that.flags &&
                Intrinsics.areEqual(this.expires, that.expires) &&
                this.category == that.category;
        }

        @Override
        public final int hashCode() {
            // Starts from the id's folded 64-bit hash times 31, then folds in name through
            // HashCombiner.
            long val = this.attachmentId;
            int result = HashCombiner.combine((int) (val ^ (val >>> 32)) * 31, this.name, 31);
            val = this.size;
            // size is added here, and the next line supplies its factor of 31 while adding flags.
            result = result + (int) (val ^ (val >>> 32));
            result = result * 31 + this.flags;
            // previewId and contentId are always null and only add their factors
            result = result * 29791;
            result = (result + (this.expires != null ? this.expires.hashCode() : 0)) * 31;
            // category's hash closes the chain without a further factor.
            return this.category.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Prints the prefix "Attachment(" and writes previewId and contentId as literal null
            // between flags and expires.
            return "Attachment(attachmentId=" + this.attachmentId +
                ", name=" + this.name +
                ", size=" + this.size +
                ", flags=" + this.flags +
                ", previewId=" + null +
                ", contentId=" + null +
                ", expires=" + this.expires +
                ", category=" + this.category + ")";
        }
    }

    /**
     * Pairs an email with a display name; equals, hashCode and toString all accept null in both
     * fields.
     */
    public static final class Address {
        public final String email;
        public final String name;

        public Address(String email, String name) {
            this.email = email;
            this.name = name;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Address)) {
                return false;
            }
            Address that = (Address) other;
            // Both parts are compared null-safely, so Address(null, null) equals any other
            // Address(null, null).
            return Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.name, that.name);
        }

        @Override
        public final int hashCode() {
            // Null counts as 0: Address(null, null) hashes to 0, and an address with only an email
            // hashes to email.hashCode() * 31.
            int result = this.email != null ? this.email.hashCode() : 0;
            return result * 31 + (this.name != null ? this.name.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return ArgumentAppender.appendAndBuild(new StringBuilder("Address(email=").append(this.email).append(", name="), this.name, ")");
        }
    }
}
