/*
 * Defines the one-shot UI events that the message reading screen emits, each as a final nested
 * subclass of ViewEvent, which in turn implements ui.base.ViewEvent. Events without data are
 * singletons reached through INSTANCE, with equality by type and a constant hash. Events with data
 * compare field by field, hash in the usual 31-multiplier style, and print their fields in
 * toString, so two events that carry the same data are equal. MessageReadViewModel posts
 * ShowWelmeTiaTutorial.INSTANCE on its eventLiveData from ViewModelEffectHandler, which shows how
 * these values travel as LiveData payloads.
 */
package app.message.read;

import app.attachment.download.AttachmentDownloadConfirmationAlertArguments;
import app.body.BodyPresentationBuilder;
import java.util.List;
import emailmenu.EmailMenuArguments;
import app.format2.FormattedText;
import app.mail.Message2;
import app.strings.ToStringHelper;
import app.text.ArgumentAppender;
import translation.model.Language;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract root of the event family; consumers can branch on the concrete subclass.
 */
public abstract class ViewEvent implements ui.base.ViewEvent {
    /**
     * Event with no data; any two instances are equal because equals checks only the type.
     */
    public static final class HideAllSnackbars extends ViewEvent {

        /**
         * Shared instance; the implicit constructor still allows others, and the type check in
         * equals keeps them all equal.
         */
        public static final HideAllSnackbars INSTANCE = new HideAllSnackbars();

        public final boolean equals(final Object obj) {
            if (this != obj) {
                if (!(obj instanceof HideAllSnackbars)) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            // A constant hash agrees with equals, since all instances of this class are equal.
            return 1809809330;
        }

        public final String toString() {
            return "HideAllSnackbars";
        }
    }

    /**
     * Carries the language detected for a message's source text, keyed by message id.
     */
    public static final class NotifySourceTranslationLanguageDetected extends ViewEvent {
        public final long messageId;
        public final Language sourceLanguage;

        public NotifySourceTranslationLanguageDetected(long j, Language language) {
            this.messageId = j;
            this.sourceLanguage = language;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotifySourceTranslationLanguageDetected)) {
                return false;
            }
            NotifySourceTranslationLanguageDetected notifySourceTranslationLanguageDetected = (NotifySourceTranslationLanguageDetected) obj;
            if (this.messageId != notifySourceTranslationLanguageDetected.messageId) {
                return false;
            }
            // The language is compared with ==, by reference, while other events compare object
            // fields with Intrinsics.areEqual.
            return this.sourceLanguage == notifySourceTranslationLanguageDetected.sourceLanguage;
        }

        public final int hashCode() {
            long j = this.messageId;
            // The id is folded into an int by XOR of its high and low halves, as Long.hashCode
            // does, then multiplied by 31; a null language adds 0.
            int i = ((int) (j ^ (j >>> 32))) * 31;
            Language language = this.sourceLanguage;
            return (language == null ? 0 : language.hashCode()) + i;
        }

        public final String toString() {
            return "NotifySourceTranslationLanguageDetected(messageId=" + this.messageId + ", sourceLanguage=" + this.sourceLanguage + ")";
        }
    }

    /**
     * Reports whether a message's subject is visible, together with the subject text.
     */
    public static final class NotifySubjectVisibility extends ViewEvent {
        public final boolean isSubjectVisible;
        public final long messageId;
        public final FormattedText subjectText;

        public NotifySubjectVisibility(boolean z, long j, FormattedText formattedText) {
            this.isSubjectVisible = z;
            this.messageId = j;
            this.subjectText = formattedText;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotifySubjectVisibility)) {
                return false;
            }
            NotifySubjectVisibility notifySubjectVisibility = (NotifySubjectVisibility) obj;
            if (this.isSubjectVisible != notifySubjectVisibility.isSubjectVisible) {
                return false;
            }
            if (this.messageId != notifySubjectVisibility.messageId) {
                return false;
            }
            // Intrinsics.areEqual treats two null texts as equal and otherwise delegates to
            // equals.
            return Intrinsics.areEqual(this.subjectText, notifySubjectVisibility.subjectText);
        }

        public final int hashCode() {
            // The values 1231 and 1237 are Boolean.hashCode for true and false. For true, id 2 and
            // subject hash h, the result is (1231*31 + 2)*31 + h = 1183053 + h.
            int i = (this.isSubjectVisible ? 1231 : 1237) * 31;
            long j = this.messageId;
            // subjectText is dereferenced here without a check, so hashing requires it to be
            // non-null.
            return this.subjectText.hashCode() + ((((int) ((j >>> 32) ^ j)) + i) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("NotifySubjectVisibility(isSubjectVisible=");
            sb.append(this.isSubjectVisible);
            sb.append(", messageId=");
            sb.append(this.messageId);
            sb.append(", subjectText=");
            sb.append(this.subjectText);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Carries only the message id for which translation settings should open.
     */
    public static final class NotifyTranslationSettingsOpenRequested extends ViewEvent {
        public final long messageId;

        public NotifyTranslationSettingsOpenRequested(long j) {
            this.messageId = j;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof NotifyTranslationSettingsOpenRequested) {
                return this.messageId == ((NotifyTranslationSettingsOpenRequested) obj).messageId;
            }
            return false;
        }

        public final int hashCode() {
            long j = this.messageId;
            // Equal to Long.hashCode of the id, so two events with the same id hash the same.
            return (int) (j ^ (j >>> 32));
        }

        public final String toString() {
            return ToStringHelper.append(new StringBuilder("NotifyTranslationSettingsOpenRequested(messageId="), this.messageId, ")");
        }
    }

    /**
     * The constructor takes the id first and the flag second, which differs from the order of the
     * field declarations.
     */
    public static final class NotifyTranslationStatusChanged extends ViewEvent {
        public final boolean isTranslated;
        public final long messageId;

        public NotifyTranslationStatusChanged(long j, boolean z) {
            this.messageId = j;
            this.isTranslated = z;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotifyTranslationStatusChanged)) {
                return false;
            }
            NotifyTranslationStatusChanged notifyTranslationStatusChanged = (NotifyTranslationStatusChanged) obj;
            if (this.messageId != notifyTranslationStatusChanged.messageId) {
                return false;
            }
            return this.isTranslated == notifyTranslationStatusChanged.isTranslated;
        }

        public final int hashCode() {
            long j = this.messageId;
            // For example, id 1 with isTranslated true gives 1*31 + 1231 = 1262.
            return (((int) (j ^ (j >>> 32))) * 31) + (this.isTranslated ? 1231 : 1237);
        }

        public final String toString() {
            return "NotifyTranslationStatusChanged(messageId=" + this.messageId + ", isTranslated=" + this.isTranslated + ")";
        }
    }

    /**
     * Carries a phone number; equality and hash depend only on that string.
     */
    public static final class OpenAddContactApplication extends ViewEvent {
        public final String phoneNumber;

        public OpenAddContactApplication(String str) {
            this.phoneNumber = str;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof OpenAddContactApplication) {
                return Intrinsics.areEqual(this.phoneNumber, ((OpenAddContactApplication) obj).phoneNumber);
            }
            return false;
        }

        public final int hashCode() {
            // Hashing requires a non-null phoneNumber, although equals accepts null through
            // areEqual.
            return this.phoneNumber.hashCode();
        }

        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("OpenAddContactApplication(phoneNumber="), this.phoneNumber, ")");
        }
    }

    /**
     * Same structure as the add-contact event, but a distinct class, so equals never matches
     * across the two even for the same number.
     */
    public static final class OpenDialApplication extends ViewEvent {
        public final String phoneNumber;

        public OpenDialApplication(String str) {
            this.phoneNumber = str;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof OpenDialApplication) {
                return Intrinsics.areEqual(this.phoneNumber, ((OpenDialApplication) obj).phoneNumber);
            }
            return false;
        }

        public final int hashCode() {
            // Requires a non-null phoneNumber.
            return this.phoneNumber.hashCode();
        }

        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("OpenDialApplication(phoneNumber="), this.phoneNumber, ")");
        }
    }

    /**
     * Carries the text to share; equality is by string content.
     */
    public static final class OpenShareTextChooser extends ViewEvent {
        public final String text;

        public OpenShareTextChooser(String str) {
            this.text = str;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof OpenShareTextChooser) {
                return Intrinsics.areEqual(this.text, ((OpenShareTextChooser) obj).text);
            }
            return false;
        }

        public final int hashCode() {
            // Requires non-null text.
            return this.text.hashCode();
        }

        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("OpenShareTextChooser(text="), this.text, ")");
        }
    }

    /**
     * Another phone-number event; its own instanceof check keeps it unequal to the dial and
     * add-contact events.
     */
    public static final class OpenSmsApplication extends ViewEvent {
        public final String phoneNumber;

        public OpenSmsApplication(String str) {
            this.phoneNumber = str;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof OpenSmsApplication) {
                return Intrinsics.areEqual(this.phoneNumber, ((OpenSmsApplication) obj).phoneNumber);
            }
            return false;
        }

        public final int hashCode() {
            // Requires a non-null phoneNumber.
            return this.phoneNumber.hashCode();
        }

        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("OpenSmsApplication(phoneNumber="), this.phoneNumber, ")");
        }
    }

    /**
     * Carries a body builder and a map of Long to Long for rendering the untranslated body.
     */
    public static final class RenderOriginalBody extends ViewEvent {
        public final BodyPresentationBuilder bodyPresentationBuilder;
        public final Map<Long, Long> inlineAttachmentFileIdMap;

        public RenderOriginalBody(BodyPresentationBuilder bodyPresentationBuilder2, Map<Long, Long> map) {
            this.bodyPresentationBuilder = bodyPresentationBuilder2;
            this.inlineAttachmentFileIdMap = map;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RenderOriginalBody)) {
                return false;
            }
            RenderOriginalBody renderOriginalBody = (RenderOriginalBody) obj;
            if (!Intrinsics.areEqual(this.bodyPresentationBuilder, renderOriginalBody.bodyPresentationBuilder)) {
                return false;
            }
            // Map equality here is Map.equals, which compares entries, not identity.
            return Intrinsics.areEqual(this.inlineAttachmentFileIdMap, renderOriginalBody.inlineAttachmentFileIdMap);
        }

        public final int hashCode() {
            // Combines builder hash * 31 with the map hash; both fields must be non-null.
            return this.inlineAttachmentFileIdMap.hashCode() + (this.bodyPresentationBuilder.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RenderOriginalBody(bodyPresentationBuilder=");
            sb.append(this.bodyPresentationBuilder);
            sb.append(", inlineAttachmentFileIdMap=");
            sb.append(this.inlineAttachmentFileIdMap);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Has the same fields as RenderOriginalBody but is a separate class, so the two events are
     * never equal even when they hold identical data.
     */
    public static final class RenderTranslatedBody extends ViewEvent {
        public final BodyPresentationBuilder bodyPresentationBuilder;
        public final Map<Long, Long> inlineAttachmentFileIdMap;

        public RenderTranslatedBody(BodyPresentationBuilder bodyPresentationBuilder2, Map<Long, Long> map) {
            this.bodyPresentationBuilder = bodyPresentationBuilder2;
            this.inlineAttachmentFileIdMap = map;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RenderTranslatedBody)) {
                return false;
            }
            RenderTranslatedBody renderTranslatedBody = (RenderTranslatedBody) obj;
            if (!Intrinsics.areEqual(this.bodyPresentationBuilder, renderTranslatedBody.bodyPresentationBuilder)) {
                return false;
            }
            return Intrinsics.areEqual(this.inlineAttachmentFileIdMap, renderTranslatedBody.inlineAttachmentFileIdMap);
        }

        public final int hashCode() {
            // Uses the same combination as the original-body event: builder hash * 31 plus the map
            // hash.
            return this.inlineAttachmentFileIdMap.hashCode() + (this.bodyPresentationBuilder.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RenderTranslatedBody(bodyPresentationBuilder=");
            sb.append(this.bodyPresentationBuilder);
            sb.append(", inlineAttachmentFileIdMap=");
            sb.append(this.inlineAttachmentFileIdMap);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Carries a URL string; equality is by string content.
     */
    public static final class RequestOpenUrl extends ViewEvent {
        public final String url;

        public RequestOpenUrl(String str) {
            this.url = str;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof RequestOpenUrl) {
                return Intrinsics.areEqual(this.url, ((RequestOpenUrl) obj).url);
            }
            return false;
        }

        public final int hashCode() {
            // Requires a non-null url.
            return this.url.hashCode();
        }

        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("RequestOpenUrl(url="), this.url, ")");
        }
    }

    /**
     * Carries a file id; equality compares the long values.
     */
    public static final class RequestShareFile extends ViewEvent {
        public final long fileId;

        public RequestShareFile(long j) {
            this.fileId = j;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof RequestShareFile) {
                return this.fileId == ((RequestShareFile) obj).fileId;
            }
            return false;
        }

        public final int hashCode() {
            long j = this.fileId;
            // Same fold as Long.hashCode of fileId.
            return (int) (j ^ (j >>> 32));
        }

        public final String toString() {
            return ToStringHelper.append(new StringBuilder("RequestShareFile(fileId="), this.fileId, ")");
        }
    }

    /**
     * Wraps the arguments for a download confirmation alert and delegates equality and hash to
     * them.
     */
    public static final class ShowAttachmentDownloadConfirmation extends ViewEvent {
        public final AttachmentDownloadConfirmationAlertArguments arguments;

        public ShowAttachmentDownloadConfirmation(AttachmentDownloadConfirmationAlertArguments attachmentDownloadConfirmationAlertArguments) {
            this.arguments = attachmentDownloadConfirmationAlertArguments;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ShowAttachmentDownloadConfirmation) {
                return Intrinsics.areEqual(this.arguments, ((ShowAttachmentDownloadConfirmation) obj).arguments);
            }
            return false;
        }

        public final int hashCode() {
            return this.arguments.hashCode();
        }

        public final String toString() {
            return "ShowAttachmentDownloadConfirmation(arguments=" + this.arguments + ")";
        }
    }

    /**
     * Singleton event with no data, equal to any instance of its class.
     */
    public static final class ShowAttachmentMaliciousWarning extends ViewEvent {

        public static final ShowAttachmentMaliciousWarning INSTANCE = new ShowAttachmentMaliciousWarning();

        public final boolean equals(final Object obj) {
            if (this != obj) {
                if (!(obj instanceof ShowAttachmentMaliciousWarning)) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            // A constant hash that agrees with the type-only equals.
            return -1745165879;
        }

        public final String toString() {
            return "ShowAttachmentMaliciousWarning";
        }
    }

    /**
     * Singleton with no data; equality by type only.
     */
    public static final class ShowBodyError extends ViewEvent {

        public static final ShowBodyError INSTANCE = new ShowBodyError();

        public final boolean equals(final Object obj) {
            if (this != obj) {
                if (!(obj instanceof ShowBodyError)) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            // A constant hash consistent with equals.
            return 1225929734;
        }

        public final String toString() {
            return "ShowBodyError";
        }
    }

    /**
     * Carries a plain-text title and a list of menu items.
     */
    public static final class ShowContextMenu extends ViewEvent {
        public final List itemList;
        public final FormattedText.PlainText title;

        /**
         * The list reference is stored as given, so later changes to that list change this event's
         * equality and hash.
         */
        public ShowContextMenu(FormattedText.PlainText plainText, List listBuilder) {
            this.title = plainText;
            this.itemList = listBuilder;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowContextMenu)) {
                return false;
            }
            ShowContextMenu showContextMenu = (ShowContextMenu) obj;
            // Both title and items must match; either may be null for equals.
            return Intrinsics.areEqual(this.title, showContextMenu.title) && Intrinsics.areEqual(this.itemList, showContextMenu.itemList);
        }

        public final int hashCode() {
            // The hash uses the hash of title's text field rather than title itself, so both title
            // and title.text must be non-null here.
            return this.itemList.hashCode() + (this.title.text.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowContextMenu(title=");
            sb.append(this.title);
            sb.append(", itemList=");
            sb.append(this.itemList);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Carries the full message whose details should be shown; equality delegates to Message2.
     */
    public static final class ShowDetails extends ViewEvent {
        public final Message2 message;

        public ShowDetails(Message2 message2) {
            this.message = message2;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ShowDetails) {
                return Intrinsics.areEqual(this.message, ((ShowDetails) obj).message);
            }
            return false;
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        public final String toString() {
            return "ShowDetails(message=" + this.message + ")";
        }
    }

    /**
     * Wraps email menu arguments; equality and hash delegate to them.
     */
    public static final class ShowEmailContextMenu extends ViewEvent {
        public final EmailMenuArguments arguments;

        public ShowEmailContextMenu(EmailMenuArguments emailContextMenuArguments) {
            this.arguments = emailContextMenuArguments;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ShowEmailContextMenu) {
                return Intrinsics.areEqual(this.arguments, ((ShowEmailContextMenu) obj).arguments);
            }
            return false;
        }

        public final int hashCode() {
            return this.arguments.hashCode();
        }

        public final String toString() {
            return "ShowEmailContextMenu(arguments=" + this.arguments + ")";
        }
    }

    /**
     * Singleton with no data; equality by type only.
     */
    public static final class ShowMessageError extends ViewEvent {

        public static final ShowMessageError INSTANCE = new ShowMessageError();

        public final boolean equals(final Object obj) {
            if (this != obj) {
                if (!(obj instanceof ShowMessageError)) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            // A constant hash consistent with the type-only equals.
            return -1241946175;
        }

        public final String toString() {
            return "ShowMessageError";
        }
    }

    /**
     * Singleton with no data; ViewModelEffectHandler posts this instance when the tutorial has not
     * been completed.
     */
    public static final class ShowWelmeTiaTutorial extends ViewEvent {

        public static final ShowWelmeTiaTutorial INSTANCE = new ShowWelmeTiaTutorial();

        public final boolean equals(final Object obj) {
            if (this != obj) {
                if (!(obj instanceof ShowWelmeTiaTutorial)) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            // A constant hash consistent with equals.
            return -1004814442;
        }

        public final String toString() {
            return "ShowWelmeTiaTutorial";
        }
    }

    /**
     * Carries a resource-id text for a snackbar.
     */
    public static final class ShowSnackbar extends ViewEvent {
        public final FormattedText.ResourceIdText text;

        public ShowSnackbar(FormattedText.ResourceIdText resourceIdText) {
            this.text = resourceIdText;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ShowSnackbar) {
                return Intrinsics.areEqual(this.text, ((ShowSnackbar) obj).text);
            }
            return false;
        }

        public final int hashCode() {
            // The hash is the resource id itself, so snackbars with the same id always share a
            // hash.
            return this.text.resId;
        }

        public final String toString() {
            return "ShowSnackbar(text=" + this.text + ")";
        }
    }

    /**
     * Singleton with no data, equal to every instance of its class.
     */
    public static final class ShowTranslateModelDownloadOfflineError extends ViewEvent {

        public static final ShowTranslateModelDownloadOfflineError INSTANCE = new ShowTranslateModelDownloadOfflineError();

        public final boolean equals(final Object obj) {
            if (this != obj) {
                if (!(obj instanceof ShowTranslateModelDownloadOfflineError)) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            // A constant hash that matches the type-only equals.
            return -196020440;
        }

        public final String toString() {
            return "ShowTranslateModelDownloadOfflineError";
        }
    }
}
