/*
 * Turns a SelectionState into a Maybe of AnalyticsUser. None yields a Present holding null,
 * Selected loads with a null id, and Account2 loads with its own id. A load result that is a
 * Result.Failure or null becomes Absent(false), and any other state type throws
 * NoWhenBranchMatchedException.
 */
package app.ui.compat;

import app.analytics2.AnalyticsUser;
import app.analytics5.SelectionState;
import app.async.Maybe;
import kotlin.NoWhenBranchMatchedException;
import app.factory2.AccountUseCase;
import kotlin.Result;

public final class ResultMapperKt {
    public static final Maybe<AnalyticsUser> mapToResult(AccountUseCase accountUseCase, SelectionState selectionState) {

        if (selectionState.equals(SelectionState.None.instance)) {
            return new Maybe.Present<AnalyticsUser>(null);
        }

        if (selectionState.equals(SelectionState.Selected.instance)) {
            Object account = accountUseCase.load(null);
            // load returns either the value itself or a Result.Failure, so a failure is folded
            // into null before the cast and ends up as Absent.
            AnalyticsUser user = (AnalyticsUser) (!(account instanceof Result.Failure) ? account : null);
            if (user != null) {
                return new Maybe.Present<AnalyticsUser>(user);
            }
            return new Maybe.Absent<AnalyticsUser>(false);
        }

        if (!(selectionState instanceof SelectionState.Account2)) {
            throw new NoWhenBranchMatchedException();
        }

        Object account = accountUseCase.load(((SelectionState.Account2) selectionState).id);
        AnalyticsUser user = (AnalyticsUser) (!(account instanceof Result.Failure) ? account : null);
        if (user != null) {
            return new Maybe.Present<AnalyticsUser>(user);
        }
        return new Maybe.Absent<AnalyticsUser>(false);
    }
}
