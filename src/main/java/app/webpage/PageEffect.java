/*
 * Defines the one-off effects the security web page screen reacts to: loading a URL, opening one
 * in an external app, an auto-verify email request, asking for write-storage permission and
 * failing to get it, download outcomes, and starting or failing a document print. Each subclass
 * holds its data in final fields and defines value equality, and effects without data are
 * singletons reached through INSTANCE. Fields are compared with Intrinsics.areEqual, which treats
 * two nulls as equal. UrlOpenEffectFunction builds OpenUrlInExternalApplicationEvent and hands it
 * to the view model's eventLiveData.
 */
package app.webpage;

import android.os.Bundle;

import ui.base.ViewEvent;
import app.settings2.AccountSettings;

public abstract class PageEffect implements ViewEvent {

    /**
     * Carries AccountSettings as the URL data. equals tolerates a null urlData through
     * Intrinsics.areEqual, but hashCode dereferences it, so this effect needs a non-null value.
     */
    public static final class LoadUrl extends PageEffect {

        public final AccountSettings urlData;

        public LoadUrl(final AccountSettings urlData) {
            this.urlData = urlData;
        }

        @Override
        public boolean equals(final Object other) {
            return this == other || other instanceof LoadUrl
                && kotlin.jvm.internal.Intrinsics.areEqual(this.urlData, ((LoadUrl) other).urlData);
        }

        @Override
        public int hashCode() {
            return this.urlData.hashCode();
        }

        @Override
        public String toString() {
            return "LoadUrl("
                + "urlData=" + this.urlData
                + ")";
        }
    }

    /**
     * Names a URL to open outside the app plus an optional light-theme flag. UrlOpenEffectFunction
     * passes null for the flag when its result holds no ThemeSetting.
     */
    public static final class OpenUrlInExternalApplicationEvent extends PageEffect {

        public final String url;
        public final Boolean isLightTheme;

        public OpenUrlInExternalApplicationEvent(final String url,
                                                 final Boolean isLightTheme) {
            this.url = url;
            this.isLightTheme = isLightTheme;
        }

        @Override
        public boolean equals(final Object other) {
            return this == other || other instanceof OpenUrlInExternalApplicationEvent
                && kotlin.jvm.internal.Intrinsics.areEqual(this.url, ((OpenUrlInExternalApplicationEvent) other).url)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.isLightTheme, ((OpenUrlInExternalApplicationEvent) other).isLightTheme);
        }

        @Override
        public int hashCode() {
            // A null isLightTheme adds 0, while url must be non-null. For url "a" (hash 97) and
            // TRUE (hash 1231) this gives 97*31+1231 = 4238; with a null flag it gives 3007.
            return this.url.hashCode() * 31 + (this.isLightTheme == null ? 0 : this.isLightTheme.hashCode());
        }

        @Override
        public String toString() {
            return "OpenUrlInExternalApplicationEvent("
                + "url=" + this.url + ", "
                + "isLightTheme=" + this.isLightTheme
                + ")";
        }
    }

    /**
     * Wraps a Bundle of request data. Equality is delegated to the Bundle's own equals via
     * Intrinsics.areEqual, and hashCode requires the Bundle to be non-null.
     */
    public static final class PerformAutoVerifyEmailRequest extends PageEffect {

        public final Bundle requestData;

        public PerformAutoVerifyEmailRequest(final Bundle requestData) {
            this.requestData = requestData;
        }

        @Override
        public boolean equals(final Object other) {
            return this == other || other instanceof PerformAutoVerifyEmailRequest
                && kotlin.jvm.internal.Intrinsics.areEqual(this.requestData, ((PerformAutoVerifyEmailRequest) other).requestData);
        }

        @Override
        public int hashCode() {
            return this.requestData.hashCode();
        }

        @Override
        public String toString() {
            return "PerformAutoVerifyEmailRequest("
                + "requestData=" + this.requestData
                + ")";
        }
    }

    /**
     * Dataless effects such as this one are singletons. Equality is by type, so even a separately
     * constructed instance equals INSTANCE, and the hash is a fixed constant that agrees with that
     * equality.
     */
    public static final class RequestWriteStoragePermission extends PageEffect {

        public static final RequestWriteStoragePermission INSTANCE = new RequestWriteStoragePermission();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof RequestWriteStoragePermission;
        }

        @Override
        public int hashCode() {
            return 1777660813;
        }

        @Override
        public String toString() {
            return "RequestWriteStoragePermission";
        }
    }

    public static final class ShowPermissionRequiredErrorDialog extends PageEffect {

        public static final ShowPermissionRequiredErrorDialog INSTANCE = new ShowPermissionRequiredErrorDialog();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof ShowPermissionRequiredErrorDialog;
        }

        @Override
        public int hashCode() {
            return -2014034920;
        }

        @Override
        public String toString() {
            return "ShowPermissionRequiredErrorDialog";
        }
    }

    /**
     * Reports a finished download by file name, which must be non-null for hashCode.
     */
    public static final class ShowDownloadSuccessMessage extends PageEffect {

        public final String fileName;

        public ShowDownloadSuccessMessage(final String fileName) {
            this.fileName = fileName;
        }

        @Override
        public boolean equals(final Object other) {
            return this == other || other instanceof ShowDownloadSuccessMessage
                && kotlin.jvm.internal.Intrinsics.areEqual(this.fileName, ((ShowDownloadSuccessMessage) other).fileName);
        }

        @Override
        public int hashCode() {
            return this.fileName.hashCode();
        }

        @Override
        public String toString() {
            return "ShowDownloadSuccessMessage("
                + "fileName=" + this.fileName
                + ")";
        }
    }

    /**
     * Follows the same singleton pattern as the other dataless effects and holds no detail about
     * why the download failed.
     */
    public static final class ShowDownloadErrorMessage extends PageEffect {

        public static final ShowDownloadErrorMessage INSTANCE = new ShowDownloadErrorMessage();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof ShowDownloadErrorMessage;
        }

        @Override
        public int hashCode() {
            return 966527665;
        }

        @Override
        public String toString() {
            return "ShowDownloadErrorMessage";
        }
    }

    /**
     * The constructor takes only the content, and name is always the same fixed title. Two print
     * effects are therefore equal exactly when their content matches.
     */
    public static final class StartDocumentPrint extends PageEffect {

        public final String name;
        public final String content;

        public StartDocumentPrint(final String content) {
            this.name = "Backup code";
            this.content = content;
        }

        @Override
        public boolean equals(final Object other) {
            return this == other || other instanceof StartDocumentPrint
                && kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((StartDocumentPrint) other).name)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.content, ((StartDocumentPrint) other).content);
        }

        @Override
        public int hashCode() {
            // The hash is order-sensitive: name's hash times 31 plus content's hash, with both
            // required to be non-null. Since name never changes, only content varies the result.
            return 31 * this.name.hashCode() + this.content.hashCode();
        }

        @Override
        public String toString() {
            return "StartDocumentPrint("
                + "name=" + this.name + ", "
                + "content=" + this.content
                + ")";
        }
    }

    /**
     * A singleton with no payload, like the other error effects; equals matches by type.
     */
    public static final class ShowDocumentPrintErrorMessage extends PageEffect {

        public static final ShowDocumentPrintErrorMessage INSTANCE = new ShowDocumentPrintErrorMessage();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof ShowDocumentPrintErrorMessage;
        }

        @Override
        public int hashCode() {
            return 650567015;
        }

        @Override
        public String toString() {
            return "ShowDocumentPrintErrorMessage";
        }
    }
}
