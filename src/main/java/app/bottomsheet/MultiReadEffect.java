/*
 * One-off effects the multi-read view model sends to its view. Dismiss closes the sheet,
 * NavigatorHolderAvailable hands over the Cicerone NavigatorHolder that a navigator can be set on,
 * and SetResult delivers a result object. MultiReadViewModel emits the second from onViewReady and
 * the other two from handleAction. Each type compares by its contents, so effects carrying equal
 * data are equal.
 */
package app.bottomsheet;

import com.github.terrakok.cicerone.NavigatorHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.base.ViewEvent;

public interface MultiReadEffect extends ViewEvent {

    final class Dismiss implements MultiReadEffect {
        /**
         * The shared instance the view model emits. equals checks only the type, so any Dismiss
         * equals it, and hashCode is a fixed constant to match.
         */
        public static final MultiReadEffect.Dismiss instance = new MultiReadEffect.Dismiss();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MultiReadEffect.Dismiss)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2015096857;
        }

        @Override
        public final String toString() {
            return "Dismiss";
        }
    }

    final class NavigatorHolderAvailable implements MultiReadEffect {

        /**
         * Comes from the view model's Cicerone. Equality and hashing delegate to it, so it must
         * not be null.
         */
        public final NavigatorHolder navigatorHolder;

        public NavigatorHolderAvailable(NavigatorHolder navigatorHolder) {
            this.navigatorHolder = navigatorHolder;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MultiReadEffect.NavigatorHolderAvailable)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.navigatorHolder, ((MultiReadEffect.NavigatorHolderAvailable) other).navigatorHolder)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.navigatorHolder.hashCode();
        }

        @Override
        public final String toString() {
            return "NavigatorHolderAvailable(navigatorHolder=" + this.navigatorHolder + ")";
        }
    }

    final class SetResult implements MultiReadEffect {

        /**
         * The view model builds this with true after it forwards a route to the outer router.
         */
        public final WelmeTiaBottomSheetFragmentResult result;

        public SetResult(WelmeTiaBottomSheetFragmentResult result) {
            this.result = result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MultiReadEffect.SetResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((MultiReadEffect.SetResult) other).result)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.result.hashCode();
        }

        @Override
        public final String toString() {
            return "SetResult(result=" + this.result + ")";
        }
    }
}
