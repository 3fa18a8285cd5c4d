/*
 * Defines UI events about a displayed message, such as taps, menu requests, visibility and render
 * changes, and translation actions, as final nested subclasses of one abstract UiEvent base.
 * Events that carry data keep it in public final fields and build equals, hashCode and toString
 * from those fields, so they behave as values. Events without data expose a shared INSTANCE, count
 * any object of the same class as equal and return a constant hash, which keeps equal objects on
 * equal hashes. Because each event is its own class, events of two types never compare equal, even
 * when their fields match.
 */
package app.message.read;

import app.bodyread.WebViewHost;
import format.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;
import strings.StringJoiner;
import text.ToStringHelper;
import translation.model.TranslationAction;
import ui.base.UiEvent;

/**
 * Declares no members; it only groups the event types under UiEvent so they can be sent through
 * one channel.
 */
public abstract class MessageEvent implements UiEvent {

    public static final class AttachmentClicked extends MessageEvent {

        public final long messageId;

        public final long attachmentId;

        public AttachmentClicked(long j, long j10) {
            this.messageId = j;
            this.attachmentId = j10;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttachmentClicked)) {
                return false;
            }
            AttachmentClicked attachmentClicked = (AttachmentClicked) obj;
            // messageId is compared first and a mismatch returns at once; attachmentId decides
            // only when the message ids match.
            if (this.messageId != attachmentClicked.messageId) {
                return false;
            }
            return this.attachmentId == attachmentClicked.attachmentId;
        }

        @Override
        public final int hashCode() {
            // Computed as 31 × hash(messageId) + hash(attachmentId), where Long.hashCode folds the
            // value as (int)(v ^ (v >>> 32)). For messageId 1 and attachmentId 2 this gives 31 + 2
            // = 33, and swapping the ids gives 62 + 1 = 63, so the order of the fields matters.
            return Long.hashCode(this.attachmentId) + (Long.hashCode(this.messageId) * 31);
        }

        @Override
        public final String toString() {
            // messageId is appended directly, and the last id plus the closing text are passed to
            // ToStringHelper.build.
            return ToStringHelper.build(new StringBuilder("AttachmentClicked(messageId=").append(this.messageId).append(", attachmentId="), this.attachmentId, ")");
        }
    }

    /**
     * Singleton event. Any AttachmentTitleClicked compares equal, even one made with the implicit
     * public constructor instead of INSTANCE.
     */
    public static final class AttachmentTitleClicked extends MessageEvent {

        public static final AttachmentTitleClicked INSTANCE = new AttachmentTitleClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof AttachmentTitleClicked;
        }

        @Override
        public final int hashCode() {
            // A constant is consistent with equals, because equals treats all instances of this
            // class as one value.
            return -867417477;
        }

        @Override
        public final String toString() {
            return "AttachmentTitleClicked";
        }
    }

    public static final class BodyRenderStateChanged extends MessageEvent {

        /**
         * Must be non-null for hashCode, which calls it directly.
         */
        public final WebViewHost.RenderState renderState;

        public BodyRenderStateChanged(WebViewHost.RenderState renderState) {
            this.renderState = renderState;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BodyRenderStateChanged)) {
                return false;
            }
            // Compares render states by reference with ==, not with equals, so two distinct state
            // objects make the events unequal even if those objects would call each other equal.
            return this.renderState == ((BodyRenderStateChanged) obj).renderState;
        }

        @Override
        public final int hashCode() {
            return this.renderState.hashCode();
        }

        @Override
        public final String toString() {
            return "BodyRenderStateChanged(renderState=" + this.renderState + ")";
        }
    }

    public static final class DetailsClicked extends MessageEvent {

        public static final DetailsClicked INSTANCE = new DetailsClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DetailsClicked;
        }

        @Override
        public final int hashCode() {
            return -714825842;
        }

        @Override
        public final String toString() {
            return "DetailsClicked";
        }
    }

    public static final class EmailMenuRequested extends MessageEvent {

        /**
         * Must be non-null for hashCode. equals itself tolerates null through Intrinsics.areEqual.
         */
        public final String email;

        public EmailMenuRequested(String str) {
            this.email = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmailMenuRequested)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe: it returns true when both are null, and otherwise
            // the result of the left value's equals.
            return Intrinsics.areEqual(this.email, ((EmailMenuRequested) obj).email);
        }

        @Override
        public final int hashCode() {
            return this.email.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.build(new StringBuilder("EmailMenuRequested(email="), this.email, ")");
        }
    }

    public static final class FileMenuRequested extends MessageEvent {

        /**
         * Only field, so equality and hashing depend on it alone.
         */
        public final long fileId;

        public FileMenuRequested(long j) {
            this.fileId = j;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FileMenuRequested)) {
                return false;
            }
            return this.fileId == ((FileMenuRequested) obj).fileId;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.fileId);
        }

        @Override
        public final String toString() {
            return ToStringHelper.build(new StringBuilder("FileMenuRequested(fileId="), this.fileId, ")");
        }
    }

    public static final class FragmentVisibilityChanged extends MessageEvent {

        public final boolean isVisible;

        public FragmentVisibilityChanged(boolean z10) {
            this.isVisible = z10;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FragmentVisibilityChanged)) {
                return false;
            }
            return this.isVisible == ((FragmentVisibilityChanged) obj).isVisible;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this
            // hashes the same as the boxed flag.
            if (this.isVisible) {
                return 1231;
            }
            return 1237;
        }

        @Override
        public final String toString() {
            return StringJoiner.build(")", new StringBuilder("FragmentVisibilityChanged(isVisible="), this.isVisible);
        }
    }

    /**
     * Same singleton pattern as AttachmentTitleClicked: equal to any instance of its class, with a
     * constant hash.
     */
    public static final class WelmeTiaTutorialCompleted extends MessageEvent {

        public static final WelmeTiaTutorialCompleted INSTANCE = new WelmeTiaTutorialCompleted();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof WelmeTiaTutorialCompleted;
        }

        @Override
        public final int hashCode() {
            return 1276680748;
        }

        @Override
        public final String toString() {
            return "WelmeTiaTutorialCompleted";
        }
    }

    public static final class PhoneMenuRequested extends MessageEvent {

        /**
         * Must be non-null for hashCode. equals compares it null-safely through
         * Intrinsics.areEqual.
         */
        public final String phoneNumber;

        public PhoneMenuRequested(String str) {
            this.phoneNumber = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneMenuRequested)) {
                return false;
            }
            return Intrinsics.areEqual(this.phoneNumber, ((PhoneMenuRequested) obj).phoneNumber);
        }

        @Override
        public final int hashCode() {
            return this.phoneNumber.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.build(new StringBuilder("PhoneMenuRequested(phoneNumber="), this.phoneNumber, ")");
        }
    }

    /**
     * Same singleton pattern; equals checks only the class.
     */
    public static final class PinButtonClicked extends MessageEvent {

        public static final PinButtonClicked INSTANCE = new PinButtonClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof PinButtonClicked;
        }

        @Override
        public final int hashCode() {
            return 1414043337;
        }

        @Override
        public final String toString() {
            return "PinButtonClicked";
        }
    }

    /**
     * Separate from RecipientEmailLongClicked, so a tap and a long press stay distinct events even
     * though neither carries data.
     */
    public static final class RecipientEmailClicked extends MessageEvent {

        public static final RecipientEmailClicked INSTANCE = new RecipientEmailClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof RecipientEmailClicked;
        }

        @Override
        public final int hashCode() {
            return 444184955;
        }

        @Override
        public final String toString() {
            return "RecipientEmailClicked";
        }
    }

    /**
     * Long-press counterpart of RecipientEmailClicked. It never equals that type, because each
     * equals checks its own class.
     */
    public static final class RecipientEmailLongClicked extends MessageEvent {

        public static final RecipientEmailLongClicked INSTANCE = new RecipientEmailLongClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof RecipientEmailLongClicked;
        }

        @Override
        public final int hashCode() {
            return -773210785;
        }

        @Override
        public final String toString() {
            return "RecipientEmailLongClicked";
        }
    }

    /**
     * Separate from SenderEmailLongClicked, so a tap and a long press never compare equal.
     */
    public static final class SenderEmailClicked extends MessageEvent {

        public static final SenderEmailClicked INSTANCE = new SenderEmailClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SenderEmailClicked;
        }

        @Override
        public final int hashCode() {
            return -1612282039;
        }

        @Override
        public final String toString() {
            return "SenderEmailClicked";
        }
    }

    /**
     * Long-press counterpart of SenderEmailClicked, with its own constant hash.
     */
    public static final class SenderEmailLongClicked extends MessageEvent {

        public static final SenderEmailLongClicked INSTANCE = new SenderEmailLongClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SenderEmailLongClicked;
        }

        @Override
        public final int hashCode() {
            return 360641581;
        }

        @Override
        public final String toString() {
            return "SenderEmailLongClicked";
        }
    }

    /**
     * Same shape as FragmentVisibilityChanged but a separate type, so the two never compare equal
     * even when they hold the same flag.
     */
    public static final class SubjectVisibilityChanged extends MessageEvent {

        public final boolean isVisible;

        public SubjectVisibilityChanged(boolean z10) {
            this.isVisible = z10;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubjectVisibilityChanged)) {
                return false;
            }
            return this.isVisible == ((SubjectVisibilityChanged) obj).isVisible;
        }

        @Override
        public final int hashCode() {
            // Same Boolean.hashCode values as in FragmentVisibilityChanged, so two of these with
            // the same flag hash alike.
            if (this.isVisible) {
                return 1231;
            }
            return 1237;
        }

        @Override
        public final String toString() {
            return StringJoiner.build(")", new StringBuilder("SubjectVisibilityChanged(isVisible="), this.isVisible);
        }
    }

    /**
     * Same singleton pattern; carries no data about which thread was tapped.
     */
    public static final class ThreadClicked extends MessageEvent {

        public static final ThreadClicked INSTANCE = new ThreadClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ThreadClicked;
        }

        @Override
        public final int hashCode() {
            return -177644140;
        }

        @Override
        public final String toString() {
            return "ThreadClicked";
        }
    }

    /**
     * Wraps a TranslationAction. Equality goes to that object's own equals through
     * Intrinsics.areEqual.
     */
    public static final class TranslationActionReceived extends MessageEvent {

        public final TranslationAction action;

        public TranslationActionReceived(TranslationAction translationAction) {
            this.action = translationAction;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TranslationActionReceived)) {
                return false;
            }
            return Intrinsics.areEqual(this.action, ((TranslationActionReceived) obj).action);
        }

        @Override
        public final int hashCode() {
            // Calls the action directly, so action must be non-null here.
            return this.action.hashCode();
        }

        @Override
        public final String toString() {
            return "TranslationActionReceived(action=" + this.action + ")";
        }
    }

    /**
     * Same singleton pattern as the other data-free events.
     */
    public static final class TranslationDiscardClicked extends MessageEvent {

        public static final TranslationDiscardClicked INSTANCE = new TranslationDiscardClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof TranslationDiscardClicked;
        }

        @Override
        public final int hashCode() {
            return -1774633199;
        }

        @Override
        public final String toString() {
            return "TranslationDiscardClicked";
        }
    }

    /**
     * Same singleton pattern; equality depends only on the class.
     */
    public static final class TranslationLanguagePairClicked extends MessageEvent {

        public static final TranslationLanguagePairClicked INSTANCE = new TranslationLanguagePairClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof TranslationLanguagePairClicked;
        }

        @Override
        public final int hashCode() {
            return -2005238515;
        }

        @Override
        public final String toString() {
            return "TranslationLanguagePairClicked";
        }
    }

    public static final class UrlClicked extends MessageEvent {

        /**
         * Must be non-null for hashCode. equals compares it null-safely.
         */
        public final String url;

        public UrlClicked(String str) {
            this.url = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UrlClicked)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, ((UrlClicked) obj).url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.build(new StringBuilder("UrlClicked(url="), this.url, ")");
        }
    }

    public static final class WebMenuRequested extends MessageEvent {

        public final String uri;

        /**
         * The only field the hash treats as nullable; a null safeUri adds 0.
         */
        public final String safeUri;

        public WebMenuRequested(String str, String str2) {
            this.uri = str;
            this.safeUri = str2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WebMenuRequested)) {
                return false;
            }
            WebMenuRequested webMenuRequested = (WebMenuRequested) obj;
            if (!Intrinsics.areEqual(this.uri, webMenuRequested.uri)) {
                return false;
            }
            return Intrinsics.areEqual(this.safeUri, webMenuRequested.safeUri);
        }

        @Override
        public final int hashCode() {
            // Example: uri "a" has hash 97, so with no safeUri the result is 97 × 31 + 0 = 3007.
            // uri itself is dereferenced, so it must be non-null.
            int hashCode = this.uri.hashCode() * 31;
            String str = this.safeUri;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            return ArgumentAppender.build(new StringBuilder("WebMenuRequested(uri=").append(this.uri).append(", safeUri="), this.safeUri, ")");
        }
    }
}
