/*
 * Models the answers to search requests: each nested final subclass pairs one SearchRequest
 * subtype with the data found for it. getRequest returns that request typed to the same item kind,
 * so a caller can match an item back to what was asked. Every subclass has value semantics: equals
 * compares the request and every data field, hashCode folds the same fields in the same order with
 * the multiply-by-31 scheme, and toString prints a label followed by each field. Equality never
 * holds across subclasses, because each equals tests instanceof its own final class.
 */
package app.search3;

import app.attachments2.FileCategory;
import app.mail.data.MessageContent;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchItem {

    public static final class ContactItem extends SearchItem {

        public final SearchRequest.ContactRequest request;
        public final ArrayList<Set<String>> emailTokenSetList;
        public final Set<String> firstNameTokenSet;
        public final Set<String> lastNameTokenSet;

        /**
         * Takes a raw ArrayList and raw Sets and stores them unchecked in the generically typed
         * fields, so element types are not verified here; a list holding something other than
         * Set<String> fails only when a caller reads an element as one.
         */
        public ContactItem(
                SearchRequest.ContactRequest request,
                ArrayList emailTokenSetList,
                Set firstNameTokenSet,
                Set lastNameTokenSet
        ) {
            this.request = request;
            this.emailTokenSetList = emailTokenSetList;
            this.firstNameTokenSet = firstNameTokenSet;
            this.lastNameTokenSet = lastNameTokenSet;
        }

        @Override
        public SearchRequest<SearchItem.ContactItem> getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object other) {
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so any of
            // the four fields may be null here. For emailTokenSetList the comparison is
            // ArrayList.equals, so the same sets in another order make two items unequal.
            return this == other || (other instanceof ContactItem
                    && Intrinsics.areEqual(request, ((ContactItem) other).request)
                    && Intrinsics.areEqual(emailTokenSetList, ((ContactItem) other).emailTokenSetList)
                    && Intrinsics.areEqual(firstNameTokenSet, ((ContactItem) other).firstNameTokenSet)
                    && Intrinsics.areEqual(lastNameTokenSet, ((ContactItem) other).lastNameTokenSet));
        }

        @Override
        public int hashCode() {
            // request is dereferenced without a null check, so hashCode needs a non-null request
            // even though equals accepts a null one. The three collections count as 0 when null:
            // with all three null the result is request.hashCode() * 29791, which is 31 cubed.
            int result = request.hashCode();
            result = result * 31 + (emailTokenSetList == null ? 0 : emailTokenSetList.hashCode());
            result = result * 31 + (firstNameTokenSet == null ? 0 : firstNameTokenSet.hashCode());
            result = result * 31 + (lastNameTokenSet == null ? 0 : lastNameTokenSet.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The request prints through its own toString, which also begins with Contact, so the
            // output reads Contact(request=Contact(emailList=...), ...).
            return "Contact" +
                    "(request=" + request +
                    ", emailTokenSetList=" + emailTokenSetList +
                    ", firstNameTokenSet=" + firstNameTokenSet +
                    ", lastNameTokenSet=" + lastNameTokenSet +
                    ")";
        }

    }

    public static final class AttachmentItem extends SearchItem {

        public final SearchRequest.AttachmentRequest request;
        public final long mtime;
        public final FileCategory category;
        public final Set<String> nameTokenSet;

        public AttachmentItem(SearchRequest.AttachmentRequest request, long mtime, FileCategory category, Set<String> nameTokenSet) {
            this.request = request;
            this.mtime = mtime;
            this.category = category;
            this.nameTokenSet = nameTokenSet;
        }

        @Override
        public SearchRequest<SearchItem.AttachmentItem> getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object other) {
            // category is compared with ==, so two items match only when they hold the very same
            // FileCategory reference. The name token sets go through areEqual, which accepts two
            // nulls.
            return this == other || (other instanceof AttachmentItem
                    && Intrinsics.areEqual(request, ((AttachmentItem) other).request)
                    && mtime == ((AttachmentItem) other).mtime
                    && category == ((AttachmentItem) other).category
                    && Intrinsics.areEqual(nameTokenSet, ((AttachmentItem) other).nameTokenSet));
        }

        @Override
        public int hashCode() {
            // Unlike equals, this dereferences request, category and nameTokenSet, so all three
            // must be non-null before the item is hashed, for example when it is used as a map key
            // or set element.
            int result = request.hashCode();
            // The long is folded to an int by XORing its high 32 bits into its low 32, the same
            // result as Long.hashCode. For mtime = 2^32 + 5, the high word 1 XOR the low word 5
            // gives 4.
            result = result * 31 + (int) (mtime ^ (mtime >>> 32));
            result = result * 31 + category.hashCode();
            result = result * 31 + nameTokenSet.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Attachment" +
                    "(request=" + request +
                    ", mtime=" + mtime +
                    ", category=" + category +
                    ", nameTokenSet=" + nameTokenSet +
                    ")";
        }

    }

    public static final class InlineAttachmentItem extends SearchItem {

        public final SearchRequest.InlineAttachmentRequest request;
        public final long mtime;
        public final FileCategory category;
        public final long fileId;

        public InlineAttachmentItem(SearchRequest.InlineAttachmentRequest request, long mtime, FileCategory category, long fileId) {
            this.request = request;
            this.mtime = mtime;
            this.category = category;
            this.fileId = fileId;
        }

        @Override
        public SearchRequest<SearchItem.InlineAttachmentItem> getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object other) {
            // fileId takes part in equality, so two inline items with the same request, time and
            // category still differ when their fileId values differ.
            return this == other || (other instanceof InlineAttachmentItem
                    && Intrinsics.areEqual(request, ((InlineAttachmentItem) other).request)
                    && mtime == ((InlineAttachmentItem) other).mtime
                    && category == ((InlineAttachmentItem) other).category
                    && fileId == ((InlineAttachmentItem) other).fileId);
        }

        @Override
        public int hashCode() {
            // Same folding as AttachmentItem, with fileId in place of the name tokens. request and
            // category must be non-null for this to succeed.
            int result = request.hashCode();
            result = result * 31 + (int) (mtime ^ (mtime >>> 32));
            result = result * 31 + category.hashCode();
            // fileId values whose high and low 32-bit words are swapped, such as 1 and 2^32, both
            // fold to 1. They collide here, but equals still tells them apart.
            result = result * 31 + (int) (fileId ^ (fileId >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "InlineAttachment" +
                    "(request=" + request +
                    ", mtime=" + mtime +
                    ", category=" + category +
                    ", fileId=" + fileId +
                    ")";
        }

    }

    public static final class MessageItem extends SearchItem {

        public final SearchRequest.MessageRequest request;
        public final long threadId;
        /**
         * Typed as MessageContent.Content, whereas DraftItem holds a whole MessageContent.
         */
        public final MessageContent.Content staticContent;

        public MessageItem(SearchRequest.MessageRequest request, long threadId, MessageContent.Content staticContent) {
            this.request = request;
            this.threadId = threadId;
            this.staticContent = staticContent;
        }

        @Override
        public SearchRequest<SearchItem.MessageItem> getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof MessageItem
                    && Intrinsics.areEqual(request, ((MessageItem) other).request)
                    && threadId == ((MessageItem) other).threadId
                    && Intrinsics.areEqual(staticContent, ((MessageItem) other).staticContent));
        }

        @Override
        public int hashCode() {
            // request and staticContent are dereferenced, so both must be non-null to hash.
            // threadId folds like any long here: threadId = -1 contributes 0, the same as threadId
            // = 0.
            int result = request.hashCode();
            result = result * 31 + (int) (threadId ^ (threadId >>> 32));
            result = result * 31 + staticContent.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Message" +
                    "(request=" + request +
                    ", threadId=" + threadId +
                    ", staticContent=" + staticContent +
                    ")";
        }

    }

    public static final class DraftItem extends SearchItem {

        public final SearchRequest.DraftRequest request;
        public final long mtime;
        public final long threadId;
        public final MessageContent staticContent;

        public DraftItem(SearchRequest.DraftRequest request, long mtime, long threadId, MessageContent staticContent) {
            this.request = request;
            this.mtime = mtime;
            this.threadId = threadId;
            this.staticContent = staticContent;
        }

        @Override
        public SearchRequest<SearchItem.DraftItem> getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof DraftItem
                    && Intrinsics.areEqual(request, ((DraftItem) other).request)
                    && mtime == ((DraftItem) other).mtime
                    && threadId == ((DraftItem) other).threadId
                    && Intrinsics.areEqual(staticContent, ((DraftItem) other).staticContent));
        }

        @Override
        public int hashCode() {
            // Folds mtime before threadId, the same order in which equals checks them, so swapping
            // the two values changes the hash. With mtime 1 and threadId 2 the partial result is
            // 961h + 33; with 2 and 1 it is 961h + 63, where h is the request hash. staticContent
            // must be non-null to hash.
            int result = request.hashCode();
            result = result * 31 + (int) (mtime ^ (mtime >>> 32));
            result = result * 31 + (int) (threadId ^ (threadId >>> 32));
            result = result * 31 + staticContent.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Draft" +
                    "(request=" + request +
                    ", mtime=" + mtime +
                    ", threadId=" + threadId +
                    ", staticContent=" + staticContent +
                    ")";
        }

    }

    public static final class DraftModificationTimeItem extends SearchItem {

        public final SearchRequest.DraftModificationTimeRequest request;
        public final long mtime;

        public DraftModificationTimeItem(SearchRequest.DraftModificationTimeRequest request, long mtime) {
            this.request = request;
            this.mtime = mtime;
        }

        @Override
        public SearchRequest<SearchItem.DraftModificationTimeItem> getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object other) {
            // Only request and mtime count, so two items for the same draft request are equal
            // exactly when they carry the same mtime.
            return this == other || (other instanceof DraftModificationTimeItem
                    && Intrinsics.areEqual(request, ((DraftModificationTimeItem) other).request)
                    && mtime == ((DraftModificationTimeItem) other).mtime);
        }

        @Override
        public int hashCode() {
            // Example: for mtime = 7 the result is request.hashCode() * 31 + 7.
            int result = request.hashCode();
            result = result * 31 + (int) (mtime ^ (mtime >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "DraftModificationTime" +
                    "(request=" + request +
                    ", mtime=" + mtime +
                    ")";
        }

    }

    public static final class SearchHistoryItem extends SearchItem {

        public final SearchRequest.SearchHistoryRequest request;
        public final Set<String> phraseTokenSet;
        public final Set<String> phraseBodyTokenSet;
        public final Set<String> phraseSubjectTokenSet;
        public final Set<String> phraseSenderTokenSet;
        public final Set<String> phraseRecipientTokenSet;
        public final Set<String> phraseAttachmentNameTokenSet;

        public SearchHistoryItem(SearchRequest.SearchHistoryRequest request, Set<String> phraseTokenSet, Set<String> phraseBodyTokenSet, Set<String> phraseSubjectTokenSet, Set<String> phraseSenderTokenSet, Set<String> phraseRecipientTokenSet, Set<String> phraseAttachmentNameTokenSet) {
            this.request = request;
            this.phraseTokenSet = phraseTokenSet;
            this.phraseBodyTokenSet = phraseBodyTokenSet;
            this.phraseSubjectTokenSet = phraseSubjectTokenSet;
            this.phraseSenderTokenSet = phraseSenderTokenSet;
            this.phraseRecipientTokenSet = phraseRecipientTokenSet;
            this.phraseAttachmentNameTokenSet = phraseAttachmentNameTokenSet;
        }

        @Override
        public SearchRequest<SearchItem.SearchHistoryItem> getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof SearchHistoryItem
                    && Intrinsics.areEqual(request, ((SearchHistoryItem) other).request)
                    && Intrinsics.areEqual(phraseTokenSet, ((SearchHistoryItem) other).phraseTokenSet)
                    && Intrinsics.areEqual(phraseBodyTokenSet, ((SearchHistoryItem) other).phraseBodyTokenSet)
                    && Intrinsics.areEqual(phraseSubjectTokenSet, ((SearchHistoryItem) other).phraseSubjectTokenSet)
                    && Intrinsics.areEqual(phraseSenderTokenSet, ((SearchHistoryItem) other).phraseSenderTokenSet)
                    && Intrinsics.areEqual(phraseRecipientTokenSet, ((SearchHistoryItem) other).phraseRecipientTokenSet)
                    && Intrinsics.areEqual(phraseAttachmentNameTokenSet, ((SearchHistoryItem) other).phraseAttachmentNameTokenSet));
        }

        @Override
        public int hashCode() {
            // All six sets are null-guarded, so only request has to be non-null. A null set and an
            // empty set both add 0, since an empty Set hashes to 0, but equals still keeps them
            // apart.
            int result = request.hashCode();
            result = result * 31 + (phraseTokenSet == null ? 0 : phraseTokenSet.hashCode());
            result = result * 31 + (phraseBodyTokenSet == null ? 0 : phraseBodyTokenSet.hashCode());
            result = result * 31 + (phraseSubjectTokenSet == null ? 0 : phraseSubjectTokenSet.hashCode());
            result = result * 31 + (phraseSenderTokenSet == null ? 0 : phraseSenderTokenSet.hashCode());
            result = result * 31 + (phraseRecipientTokenSet == null ? 0 : phraseRecipientTokenSet.hashCode());
            result = result * 31 + (phraseAttachmentNameTokenSet == null ? 0 : phraseAttachmentNameTokenSet.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints the label SearchHistoryItem, which is longer than the labels the other items
            // use.
            return "SearchHistoryItem" +
                    "(request=" + request +
                    ", phraseTokenSet=" + phraseTokenSet +
                    ", phraseBodyTokenSet=" + phraseBodyTokenSet +
                    ", phraseSubjectTokenSet=" + phraseSubjectTokenSet +
                    ", phraseSenderTokenSet=" + phraseSenderTokenSet +
                    ", phraseRecipientTokenSet=" + phraseRecipientTokenSet +
                    ", phraseAttachmentNameTokenSet=" + phraseAttachmentNameTokenSet +
                    ")";
        }

    }

    /**
     * Each subclass overrides this with a return type of SearchRequest parameterised by its own
     * class, so code holding a concrete item gets a request typed to that item kind without a
     * cast.
     */
    public abstract SearchRequest<?> getRequest();

}
