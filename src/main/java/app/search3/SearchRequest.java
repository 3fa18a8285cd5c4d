/*
 * Describes what to look up for each kind of search; each nested final subclass fixes through E
 * the SearchItem kind that answers it, and SearchItem subclasses return that type from getRequest.
 * Requests are value objects with final fields. equals compares every field after an instanceof
 * test on the subclass. hashCode folds the same fields with the multiply-by-31 scheme, turning
 * each long into an int by XORing its high and low 32 bits.
 */
package app.search3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * E serves only as a type marker: no member of this class reads or returns it.
 */
public abstract class SearchRequest<E extends SearchItem> {

    public static final class ContactRequest extends SearchRequest<SearchItem.ContactItem> {

        public final List<String> emailList;
        public final String firstName;
        public final String lastName;

        /**
         * Parameters come in the order firstName, lastName, emailList, while the fields, equals,
         * hashCode and toString all put emailList first. Both names are Strings, so the compiler
         * cannot catch the two being swapped.
         */
        public ContactRequest(String firstName, String lastName, List emailList) {
            this.emailList = emailList;
            this.firstName = firstName;
            this.lastName = lastName;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof ContactRequest
                    && Intrinsics.areEqual(emailList, ((ContactRequest) other).emailList)
                    && Intrinsics.areEqual(firstName, ((ContactRequest) other).firstName)
                    && Intrinsics.areEqual(lastName, ((ContactRequest) other).lastName));
        }

        @Override
        public int hashCode() {
            // Every field is null-guarded, so a request with all fields null is accepted and
            // hashes to 0. A List hash depends on element order, so the same addresses listed in
            // another order give a different hash and an unequal request.
            int result = emailList == null ? 0 : emailList.hashCode();
            result = result * 31 + (firstName == null ? 0 : firstName.hashCode());
            result = result * 31 + (lastName == null ? 0 : lastName.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Contact" +
                    "(emailList=" + emailList +
                    ", firstName=" + firstName +
                    ", lastName=" + lastName +
                    ")";
        }

    }

    public static final class AttachmentRequest extends SearchRequest<SearchItem.AttachmentItem> {

        public final long messageId;
        public final long attachmentId;
        public final String attachmentName;

        /**
         * Takes the name first and the two ids after it. messageId and attachmentId are both long,
         * so passing them in swapped order compiles and yields a different request.
         */
        public AttachmentRequest(String attachmentName, long messageId, long attachmentId) {
            this.messageId = messageId;
            this.attachmentId = attachmentId;
            this.attachmentName = attachmentName;
        }


        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof AttachmentRequest
                    && messageId == ((AttachmentRequest) other).messageId
                    && attachmentId == ((AttachmentRequest) other).attachmentId
                    && Intrinsics.areEqual(attachmentName, ((AttachmentRequest) other).attachmentName));
        }

        @Override
        public int hashCode() {
            int result = (int) (messageId ^ (messageId >>> 32));
            result = result * 31 + (int) (attachmentId ^ (attachmentId >>> 32));
            // attachmentName is dereferenced here, though equals accepts null through areEqual, so
            // a request with a null name can be compared but not hashed.
            result = result * 31 + attachmentName.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Attachment" +
                    "(messageId=" + messageId +
                    ", attachmentId=" + attachmentId +
                    ", attachmentName=" + attachmentName +
                    ")";
        }

    }

    public static final class InlineAttachmentRequest extends SearchRequest<SearchItem.InlineAttachmentItem> {

        public final long messageId;
        public final long attachmentId;
        public final long attachmentSize;
        public final String attachmentName;

        /**
         * Here the ids lead and the name comes last, the reverse of AttachmentRequest's
         * constructor. The three longs share a type, so the compiler cannot catch a mix-up among
         * them.
         */
        public InlineAttachmentRequest(long messageId, long attachmentId, long attachmentSize, String attachmentName) {
            this.messageId = messageId;
            this.attachmentId = attachmentId;
            this.attachmentName = attachmentName;
            this.attachmentSize = attachmentSize;
        }

        @Override
        public boolean equals(Object other) {
            // attachmentSize is part of equality, so the same attachment id with a different size
            // is a different request.
            return this == other || (other instanceof InlineAttachmentRequest
                    && messageId == ((InlineAttachmentRequest) other).messageId
                    && attachmentId == ((InlineAttachmentRequest) other).attachmentId
                    && Intrinsics.areEqual(attachmentName, ((InlineAttachmentRequest) other).attachmentName)
                    && attachmentSize == ((InlineAttachmentRequest) other).attachmentSize);
        }

        @Override
        public int hashCode() {
            int result = (int) (messageId ^ (messageId >>> 32));
            result = result * 31 + (int) (attachmentId ^ (attachmentId >>> 32));
            // Mixes in the name and leaves the result multiplied for the next field.
            result = H0.StringHashCombiner.combine(result * 31, attachmentName, 31);
            // Folds attachmentSize like the ids, XORing its high 32 bits into its low 32: a size
            // of 2^32 + 3 contributes 1 XOR 3 = 2.
            result = result + (int) (attachmentSize ^ (attachmentSize >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "InlineAttachment" +
                    "(messageId=" + messageId +
                    ", attachmentId=" + attachmentId +
                    ", attachmentName=" + attachmentName +
                    ", attachmentSize=" + attachmentSize +
                    ")";
        }

    }

    public static final class MessageRequest extends SearchRequest<SearchItem.MessageItem> {

        public final long messageId;

        public MessageRequest(long messageId) {
            this.messageId = messageId;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof MessageRequest
                    && messageId == ((MessageRequest) other).messageId);
        }

        @Override
        public int hashCode() {
            // Matches Long.hashCode. messageId -1 folds to 0, because -1 >>> 32 has all low 32
            // bits set and the XOR clears them, so -1 and 0 collide while equals still separates
            // them.
            return (int) (messageId ^ (messageId >>> 32));
        }

        @Override
        public String toString() {
            return "Message" +
                    "(messageId=" + messageId +
                    ")";
        }

    }

    public static final class DraftRequest extends SearchRequest<SearchItem.DraftItem> {

        public final long draftId;
        /**
         * Boxed so it can be null; equals keeps null distinct from every number.
         */
        public final Integer draftAttributes;

        public DraftRequest(long draftId, Integer draftAttributes) {
            this.draftId = draftId;
            this.draftAttributes = draftAttributes;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof DraftRequest
                    && draftId == ((DraftRequest) other).draftId
                    && Intrinsics.areEqual(draftAttributes, ((DraftRequest) other).draftAttributes));
        }

        @Override
        public int hashCode() {
            int result = (int) (draftId ^ (draftId >>> 32));
            // null hashes to 0, the same as Integer 0, so DraftRequest(5, null) and
            // DraftRequest(5, 0) both hash to 155 even though they are not equal.
            result = result * 31 + (draftAttributes == null ? 0 : draftAttributes.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Draft" +
                    "(draftId=" + draftId +
                    ", draftAttributes=" + draftAttributes +
                    ")";
        }

    }

    public static final class DraftModificationTimeRequest extends SearchRequest<SearchItem.DraftModificationTimeItem> {

        public final long draftId;

        public DraftModificationTimeRequest(long draftId) {
            this.draftId = draftId;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof DraftModificationTimeRequest
                    && draftId == ((DraftModificationTimeRequest) other).draftId);
        }

        @Override
        public int hashCode() {
            // Hashes exactly like a MessageRequest with the same id, but equals tests instanceof
            // DraftModificationTimeRequest, so the two types never compare equal.
            return (int) (draftId ^ (draftId >>> 32));
        }

        @Override
        public String toString() {
            return "DraftModificationTime" +
                    "(draftId=" + draftId +
                    ")";
        }

    }

    public static final class SearchHistoryRequest extends SearchRequest<SearchItem.SearchHistoryItem> {

        public final String phrase;
        public final String phraseBody;
        public final String phraseSubject;
        public final String phraseSender;
        public final String phraseRecipient;
        public final String phraseAttachmentName;

        /**
         * Each of the six phrase fields may be null: equals and hashCode both accept null, and two
         * requests match only when every field matches, including which fields are null.
         */
        public SearchHistoryRequest(String phrase, String phraseBody, String phraseSubject, String phraseSender, String phraseRecipient, String phraseAttachmentName) {
            this.phrase = phrase;
            this.phraseBody = phraseBody;
            this.phraseSubject = phraseSubject;
            this.phraseSender = phraseSender;
            this.phraseRecipient = phraseRecipient;
            this.phraseAttachmentName = phraseAttachmentName;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof SearchHistoryRequest
                    && Intrinsics.areEqual(phrase, ((SearchHistoryRequest) other).phrase)
                    && Intrinsics.areEqual(phraseBody, ((SearchHistoryRequest) other).phraseBody)
                    && Intrinsics.areEqual(phraseSubject, ((SearchHistoryRequest) other).phraseSubject)
                    && Intrinsics.areEqual(phraseSender, ((SearchHistoryRequest) other).phraseSender)
                    && Intrinsics.areEqual(phraseRecipient, ((SearchHistoryRequest) other).phraseRecipient)
                    && Intrinsics.areEqual(phraseAttachmentName, ((SearchHistoryRequest) other).phraseAttachmentName));
        }

        @Override
        public int hashCode() {
            // Example: a request with only phrase set to a gets 97 multiplied through five more
            // rounds, 97 * 28629151 = 2777027647, which exceeds the int range and wraps to
            // -1517939649.
            int result = phrase == null ? 0 : phrase.hashCode();
            result = result * 31 + (phraseBody == null ? 0 : phraseBody.hashCode());
            result = result * 31 + (phraseSubject == null ? 0 : phraseSubject.hashCode());
            result = result * 31 + (phraseSender == null ? 0 : phraseSender.hashCode());
            result = result * 31 + (phraseRecipient == null ? 0 : phraseRecipient.hashCode());
            result = result * 31 + (phraseAttachmentName == null ? 0 : phraseAttachmentName.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SearchHistoryItem" +
                    "(phrase=" + phrase +
                    ", phraseBody=" + phraseBody +
                    ", phraseSubject=" + phraseSubject +
                    ", phraseSender=" + phraseSender +
                    ", phraseRecipient=" + phraseRecipient +
                    ", phraseAttachmentName=" + phraseAttachmentName +
                    ")";
        }

    }

}
