/*
 * Defines the one-shot effects the force-update view model posts to the fragment as ViewEvent
 * values. FinishApplication, ShowApplicationMainScreen and ShowError are stateless singletons
 * compared by class. OpenWebUrl carries a url and ShowApplicationUpdatePrompt carries an
 * UpdateStateSource; these two compare and hash by that single field.
 * ForceUpdateFragment.handleEffect tests the two data-carrying types with instanceof and the
 * singletons with equals against INSTANCE.
 */
package net.calrarex.mail.presentation.fragment.forceupdate;

import ui.base.ViewEvent;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

import app.update2.UpdateStateSource;

public abstract class ForceUpdateEffect
implements ViewEvent {

    public static final class FinishApplication
    extends ForceUpdateEffect {
        public static final FinishApplication INSTANCE = new FinishApplication();

        public boolean equals(Object object) {
            if (this == object) return true;
            if (object instanceof FinishApplication ^ true) return false;
            return true;
        }

        public int hashCode() {
            return -1375654520;
        }

        public String toString() {
            return "FinishApplication";
        }
    }

    public static final class OpenWebUrl
    extends ForceUpdateEffect {
        public final String url;

        /**
         * The url is stored without a null check. With a null url, hashCode throws
         * NullPointerException, while equals still works through Intrinsics.areEqual.
         */
        public OpenWebUrl(String string2) {
            this.url = string2;
        }

        public String toString() {
            return ArgumentAppender.append(new StringBuilder("OpenWebUrl(url="), this.url, ")");
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (object instanceof OpenWebUrl ^ true) return false;
            OpenWebUrl other = (OpenWebUrl)object;
            // Intrinsics.areEqual treats two null urls as equal and otherwise delegates to
            // String.equals.
            boolean bl2 = Intrinsics.areEqual(this.url, other.url);
            if (bl2) return true;
            return false;
        }

        public int hashCode() {
            return this.url.hashCode();
        }
    }

    public static final class ShowApplicationMainScreen
    extends ForceUpdateEffect {
        public static final ShowApplicationMainScreen INSTANCE = new ShowApplicationMainScreen();

        public boolean equals(Object object) {
            if (this == object) return true;
            if (object instanceof ShowApplicationMainScreen ^ true) return false;
            return true;
        }

        public int hashCode() {
            return -192151101;
        }

        public String toString() {
            return "ShowApplicationMainScreen";
        }
    }

    public static final class ShowApplicationUpdatePrompt
    extends ForceUpdateEffect {
        public final UpdateStateSource update;

        /**
         * As with OpenWebUrl, a null update is accepted here, but hashCode would then throw
         * NullPointerException.
         */
        public ShowApplicationUpdatePrompt(UpdateStateSource updateStateSource) {
            this.update = updateStateSource;
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (object instanceof ShowApplicationUpdatePrompt ^ true) return false;
            ShowApplicationUpdatePrompt other = (ShowApplicationUpdatePrompt)object;
            boolean bl2 = Intrinsics.areEqual(this.update, other.update);
            if (bl2) return true;
            return false;
        }

        public int hashCode() {
            return this.update.hashCode();
        }

        public String toString() {
            // String concatenation renders a null update as the text null instead of throwing.
            return "ShowApplicationUpdatePrompt(update=" + this.update + ")";
        }
    }

    public static final class ShowError
    extends ForceUpdateEffect {
        public static final ShowError INSTANCE = new ShowError();

        public boolean equals(Object object) {
            if (this == object) return true;
            if (object instanceof ShowError ^ true) return false;
            return true;
        }

        public int hashCode() {
            return -282726698;
        }

        public String toString() {
            return "ShowError";
        }
    }
}
