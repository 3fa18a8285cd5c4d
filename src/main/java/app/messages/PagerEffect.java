/*
 * Defines the effects that the pager's view model posts through its eventLiveData, such as opening
 * a url, showing snackbars or alerts, selecting a page or sharing a uri. Effects with fields
 * compare and hash by value, with Intrinsics.areEqual handling nulls. Field-less effects expose a
 * shared INSTANCE with a fixed hashCode. Handlers in this package post OpenUrl, ShowOpenUrlError,
 * ShowUrlBlockAlert, ShowSnackbar, ShowInitializationErrorAlert and ShowTranslatePopupMenu.
 */
package app.messages;

import android.net.Uri;
import app.async.CancelData;
import ui.base.ViewEvent;
import app.format2.FormattedText;

public abstract class PagerEffect implements ViewEvent {

    /**
     * Posted by OpenUrlHandler. isLightTheme is null when the theme lookup failed.
     */
    public static final class OpenUrl extends PagerEffect {
        public final Boolean isLightTheme;
        public final String url;

        public OpenUrl(String str, Boolean bool) {
            this.url = str;
            this.isLightTheme = bool;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenUrl)) {
                return false;
            }
            OpenUrl openUrl = (OpenUrl) o;
            // Both fields are compared null-safely, so two effects with the same url and a null
            // isLightTheme are equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.url, openUrl.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.isLightTheme, openUrl.isLightTheme);
        }

        public int hashCode() {
            // Worked example: for a url hash h, a null isLightTheme gives h * 31, and Boolean.TRUE
            // gives h * 31 + 1231.
            int hash = this.url.hashCode() * 31;
            Boolean bool = this.isLightTheme;
            return hash + (bool == null ? 0 : bool.hashCode());
        }

        public String toString() {
            return "OpenUrl(url=" + this.url + ", isLightTheme=" + this.isLightTheme + ")";
        }
    }

    /**
     * Both uri and mimeType must be non-null, since hashCode calls hashCode on each of them.
     */
    public static final class ShowShareChooser extends PagerEffect {
        public final String mimeType;
        public final Uri uri;

        public ShowShareChooser(Uri uri, String str) {
            this.uri = uri;
            this.mimeType = str;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowShareChooser)) {
                return false;
            }
            ShowShareChooser showShareChooser = (ShowShareChooser) o;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.uri, showShareChooser.uri) && kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, showShareChooser.mimeType);
        }

        public int hashCode() {
            return (this.uri.hashCode() * 31) + this.mimeType.hashCode();
        }

        public String toString() {
            return "ShowShareChooser(uri=" + this.uri + ", mimeType=" + this.mimeType + ")";
        }
    }

    public static final class SetSelectedPage extends PagerEffect {
        public final int selectedPageIndex;

        public SetSelectedPage(int i) {
            this.selectedPageIndex = i;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetSelectedPage)) {
                return false;
            }
            return this.selectedPageIndex == ((SetSelectedPage) o).selectedPageIndex;
        }

        public int hashCode() {
            // The hash is the index itself, so page 3 hashes to 3.
            return this.selectedPageIndex;
        }

        public String toString() {
            return "SetSelectedPage(selectedPageIndex=" + this.selectedPageIndex + ")";
        }
    }

    /**
     * Posted by ActionItemStatusHandler whenever its map lookup throws, including when the
     * UrlAccess ordinal is outside 0 to 2.
     */
    public static final class ShowOpenUrlError extends PagerEffect {
        public static final ShowOpenUrlError INSTANCE = new ShowOpenUrlError();

        public boolean equals(Object o) {
            return this == o || (o instanceof ShowOpenUrlError);
        }

        public int hashCode() {
            return 1304505761;
        }

        public String toString() {
            return "ShowOpenUrlError";
        }
    }

    /**
     * Posted by ActionItemStatusHandler when the looked-up UrlAccess has ordinal 2.
     */
    public static final class ShowUrlBlockAlert extends PagerEffect {
        public static final ShowUrlBlockAlert INSTANCE = new ShowUrlBlockAlert();

        public boolean equals(Object o) {
            return this == o || (o instanceof ShowUrlBlockAlert);
        }

        public int hashCode() {
            return -1559719936;
        }

        public String toString() {
            return "ShowUrlBlockAlert";
        }
    }

    /**
     * Unlike FolderSelectResultReceived, this class requires a non-null cancelData, since hashCode
     * calls cancelData.hashCode() directly.
     */
    public static final class ShowCancelSnackbar extends PagerEffect {
        public final long accountId;
        public final CancelData cancelData;
        public final FormattedText text;

        public ShowCancelSnackbar(FormattedText formattedText, long j, CancelData cancelData) {
            this.text = formattedText;
            this.accountId = j;
            this.cancelData = cancelData;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowCancelSnackbar)) {
                return false;
            }
            ShowCancelSnackbar showCancelSnackbar = (ShowCancelSnackbar) o;
            // text and cancelData are compared null-safely, and accountId as a primitive.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.text, showCancelSnackbar.text) && this.accountId == showCancelSnackbar.accountId && kotlin.jvm.internal.Intrinsics.areEqual(this.cancelData, showCancelSnackbar.cancelData);
        }

        public int hashCode() {
            // Chains text, accountId and cancelData with the 31 multiplier, in that order.
            return (((this.text.hashCode() * 31) + Long.hashCode(this.accountId)) * 31) + this.cancelData.hashCode();
        }

        public String toString() {
            return "ShowCancelSnackbar(text=" + this.text + ", accountId=" + this.accountId + ", cancelData=" + this.cancelData + ")";
        }
    }

    public static final class ShowGeneralError extends PagerEffect {
        public static final ShowGeneralError INSTANCE = new ShowGeneralError();

        public boolean equals(Object o) {
            return this == o || (o instanceof ShowGeneralError);
        }

        public int hashCode() {
            return 1271237982;
        }

        public String toString() {
            return "ShowGeneralError";
        }
    }

    /**
     * The constructor fixes the anchor id to TRANSLATE, so whether two instances are equal rests
     * on actionItemList alone. TranslationSettingsHandler posts it with the list returned by
     * buildTranslateActionItems.
     */
    public static final class ShowTranslatePopupMenu extends PagerEffect {
        public final String anchorActionItemId;
        public final java.util.List actionItemList;

        public ShowTranslatePopupMenu(java.util.List actionItemList) {
            this.anchorActionItemId = "TRANSLATE";
            this.actionItemList = actionItemList;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowTranslatePopupMenu)) {
                return false;
            }
            ShowTranslatePopupMenu showTranslatePopupMenu = (ShowTranslatePopupMenu) o;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.anchorActionItemId, showTranslatePopupMenu.anchorActionItemId) && kotlin.jvm.internal.Intrinsics.areEqual(this.actionItemList, showTranslatePopupMenu.actionItemList);
        }

        public int hashCode() {
            return (this.anchorActionItemId.hashCode() * 31) + this.actionItemList.hashCode();
        }

        public String toString() {
            return "ShowTranslatePopupMenu(anchorActionItemId=" + this.anchorActionItemId + ", actionItemList=" + this.actionItemList + ")";
        }
    }

    /**
     * alertId is fixed in the constructor, so every ShowInitializationErrorAlert equals every
     * other one, even though ItemsLoadedHandler creates a new one on each failure.
     */
    public static final class ShowInitializationErrorAlert extends PagerEffect {
        public final String alertId;

        public ShowInitializationErrorAlert() {
            this.alertId = "initialization_error";
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowInitializationErrorAlert)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, ((ShowInitializationErrorAlert) o).alertId);
        }

        public int hashCode() {
            return this.alertId.hashCode();
        }

        public String toString() {
            return "ShowInitializationErrorAlert(alertId=" + this.alertId + ")";
        }
    }

    /**
     * ErrorAlertHandler posts this with a FormattedText.ResourceIdText. text must be non-null for
     * hashCode.
     */
    public static final class ShowSnackbar extends PagerEffect {
        public final FormattedText text;

        public ShowSnackbar(FormattedText formattedText) {
            this.text = formattedText;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowSnackbar)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((ShowSnackbar) o).text);
        }

        public int hashCode() {
            return this.text.hashCode();
        }

        public String toString() {
            return "ShowSnackbar(text=" + this.text + ")";
        }
    }
}
