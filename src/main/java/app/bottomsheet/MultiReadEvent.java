/*
 * User and lifecycle inputs for the multi-read sheet, which MultiReadViewModel.handleAction
 * dispatches on. Back presses come in two forms: BackClicked steps back inside the sheet, while
 * TopLevelBackClicked dismisses it. MainRouterRouteReceived carries a route to open outside the
 * sheet, ResultSet reports that a result was delivered, and RestoreStateRequired replays a saved
 * list of routes. The events without a payload are singletons whose equality depends only on type.
 */
package app.bottomsheet;

import route.Route;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import kotlin.jvm.internal.Intrinsics;
import ui.base.UiEvent;

import java.util.ArrayList;

public interface MultiReadEvent extends UiEvent {

    final class BackClicked implements MultiReadEvent {
        /**
         * equals checks only the type, so the view model's equals against this instance matches
         * any BackClicked, and the fixed hashCode keeps that consistent. The INSTANCE alias below
         * is declared after this field, so static initialization in textual order gives it this
         * object rather than null.
         */
        public static final MultiReadEvent.BackClicked instance = new MultiReadEvent.BackClicked();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MultiReadEvent.BackClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 385039159;
        }

        @Override
        public final String toString() {
            return "BackClicked";
        }

        // instance under the name the bottom sheet's back listeners read.
        public static final MultiReadEvent.BackClicked INSTANCE = instance;
    }

    final class MainRouterRouteReceived implements MultiReadEvent {

        /**
         * A route typed on the main screen's actions. equals and hashCode delegate to it, so it
         * must be non-null.
         */
        public final Route<MainScreenAction> route;

        public MainRouterRouteReceived(Route<MainScreenAction> route) {
            this.route = route;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MultiReadEvent.MainRouterRouteReceived)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.route, ((MultiReadEvent.MainRouterRouteReceived) other).route)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.route.hashCode();
        }

        @Override
        public final String toString() {
            return "MainRouterRouteReceived(route=" + this.route + ")";
        }
    }

    final class RestoreStateRequired implements MultiReadEvent {

        /**
         * A raw list of routes, compared element by element through ArrayList.equals. The view
         * model copies it and opens nothing when it is empty.
         */
        public final ArrayList routes;

        public RestoreStateRequired(ArrayList routes) {
            this.routes = routes;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MultiReadEvent.RestoreStateRequired)) {
                return false;
            }
            if (!this.routes.equals(((MultiReadEvent.RestoreStateRequired) other).routes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.routes.hashCode();
        }

        @Override
        public final String toString() {
            return "RestoreStateRequired(routes=" + this.routes + ")";
        }
    }

    final class ResultSet implements MultiReadEvent {
        /**
         * Handled like a top-level back press: the view model answers it with Dismiss.
         */
        public static final MultiReadEvent.ResultSet instance = new MultiReadEvent.ResultSet();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MultiReadEvent.ResultSet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1943873860;
        }

        @Override
        public final String toString() {
            return "ResultSet";
        }
    }

    final class TopLevelBackClicked implements MultiReadEvent {
        /**
         * Unlike BackClicked, this event closes the whole sheet instead of stepping back in its
         * inner navigation.
         */
        public static final MultiReadEvent.TopLevelBackClicked instance = new MultiReadEvent.TopLevelBackClicked();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MultiReadEvent.TopLevelBackClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 582910344;
        }

        @Override
        public final String toString() {
            return "TopLevelBackClicked";
        }

        // instance under the name the bottom sheet's back listeners read.
        public static final MultiReadEvent.TopLevelBackClicked INSTANCE = instance;
    }
}
