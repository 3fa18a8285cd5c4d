/*
 * Runs a two-argument block with coroutine and _this as its arguments and settles _this from the
 * outcome. A returned value, or a throwable caught and wrapped as a FailedState, goes to
 * makeCompletingOnce. The suspended marker is handed back unchanged, and it is also returned when
 * the job still waits for children. A failed final state is rethrown, except that, unless
 * alwaysThrow is set, a timeout raised by _this itself yields the block's own outcome instead.
 */
package app.coroutine2;

import app.coroutine.CoroutineTimeoutException;
import app.coroutine.DispatchFailure;
import app.coroutine.FailedState;
import app.coroutine.FolderMovedChange;

import lambdas.LambdaChecks;

import scope.ScopedJob;

import invocation.WrappedStarter;

import com.google.android.gms.internal.measurement.U5_2;
import com.google.android.gms.internal.measurement.V5_2;

import app.functions.Function2;

import runtime.TypeChecks;

import app.analytics6.Provider;

import suspension.CoroutineSingletons;

public final class CoroutineCaller implements Provider {
    public static final Object runCoroutine(final ScopedJob _this, boolean alwaysThrow, final ScopedJob coroutine, final Function2 block) {
        try {
            Object result;
            try {
                // the block may throw the checked dispatch failure without declaring it
                if (false) {
                    throw (DispatchFailure) null;
                }
                // Blocks that can't be invoked directly are started through WrappedStarter with
                // the same two arguments. The others are checked for two-argument arity before the
                // direct call.
                if (!LambdaChecks.isDirectlyInvokable(block)) {
                    result = WrappedStarter.start(block, coroutine, _this);
                } else {
                    TypeChecks.checkFunctionArity(2, block);
                    result = block.invoke(coroutine, _this);
                }
            } catch (DispatchFailure e) {
                Throwable cause;
                // The job is completed with the wrapped cause before that cause is rethrown, so
                // the failure is recorded on _this even though the caller also sees the exception.
                _this.makeCompleting(new FailedState(cause = e.wrapped, false));
                throw cause;
            } catch (Throwable failure) {
                // Any other throwable becomes a failed result and goes through the normal
                // completion path below instead of escaping at once.
                result = new FailedState(failure, false);
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                // makeCompletingOnce fixes the final state. WAITING_CHILDREN means that state
                // isn't settled yet, so the caller gets the suspended marker.
                Object state = _this.makeCompletingOnce(result);
                if (state != FolderMovedChange.WAITING_CHILDREN) {
                    _this.afterUndispatchedCompletion();
                    if (state instanceof FailedState) {
                        if (!alwaysThrow) {
                            Throwable cause = ((FailedState) state).cause;
                            // a timeout raised by this very coroutine is not rethrown
                            if (cause instanceof CoroutineTimeoutException && ((CoroutineTimeoutException) cause).coroutine == _this) {
                                // In the self-timeout case the block's own outcome wins: its
                                // failure is thrown, or its raw result is returned.
                                if (result instanceof FailedState) {
                                    throw ((FailedState) result).cause;
                                }
                                return result;
                            }
                        }
                        throw ((FailedState) state).cause;
                    }
                    // A normal completion is unboxed before it is returned.
                    result = FolderMovedChange.unboxState(state);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            // This also carries the causes thrown by the dispatch-failure branch and the
            // failed-state branches.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object get() {
        return ((V5_2) U5_2.X.s.s).a();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
