/*
 * Decides how a preload reacts to each failure, and holds three pieces of state between calls: a
 * pause flag, a redo flag and the RetryConfig in use. handleError clears the pause. A
 * PreloadRedoException only sets the redo flag. Any other error waits with an error-type config
 * while the network is active, or with a connection-type config while it is not. A config is kept
 * across calls until the failure type changes or clearConnection drops it. For example, two
 * failures while online fetch the error config once, and a later offline failure replaces it with
 * the connection config.
 */
package preload;

import app.model2.NetworkState;
import network.NetworkStateProvider;
import app.retry3.RetryConfig;
import app.retry3.RetryConfigSource;
import java.util.Objects;

public final class PreloadRetry implements PreloadRetryStrategy {
    public final RetryConfigSource connectionFactory;
    /**
     * Set by pause and cleared at the start of every handleError. isActive reports its negation.
     */
    public boolean paused;
    /**
     * Set only by a PreloadRedoException and cleared only by resetRedo, so it stays true across
     * later errors until a caller resets it.
     */
    public boolean redoRequested;
    public final NetworkStateProvider stateStore;
    /**
     * Null until the first handleError that waits, and again after clearConnection.
     */
    public RetryConfig currentConfig;

    public PreloadRetry(NetworkStateProvider stateStore, RetryConfigSource connectionFactory) {
        this.stateStore = stateStore;
        this.connectionFactory = connectionFactory;
    }

    @Override
    public final kotlin.Unit resetRedo() {
        this.redoRequested = false;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final boolean isRedoRequested() {
        return this.redoRequested;
    }

    @Override
    public final kotlin.Unit clearConnection() {
        Objects.toString(this.currentConfig);
        // Dropping the config forces the next waiting handleError to fetch a new one from the
        // source, even for the same type of failure.
        this.currentConfig = null;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object handleError(Throwable throwable, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Objects.toString(this.currentConfig);
        this.paused = false;
        // A redo returns at once, without a delay or a config change, and leaves currentConfig as
        // it was.
        if (throwable instanceof PreloadRedoException) {
            this.redoRequested = true;
            return kotlin.Unit.INSTANCE;
        }
        // Reads the current value of the network state without waiting for a change.
        boolean networkActive = this.stateStore.networkState().getValue().isActive;
        // Starts as true and is cleared only when a stored config has the other type. A null from
        // the ternary then means that a new config must be fetched.
        boolean kindMatches = true;
        RetryConfigSource retryConfigSource = this.connectionFactory;
        if (networkActive) {
            // The current config is reused only when it was made for the same kind of failure.
            RetryConfig retryConfig = this.currentConfig;
            if (retryConfig != null) {
                if (retryConfig.kind != RetryConfig.Type.ERROR) {
                    kindMatches = false;
                }
                retryConfig = (kindMatches ? retryConfig : null);
                if (retryConfig == null) {
                    retryConfig = retryConfigSource.getErrorConfig();
                    this.currentConfig = retryConfig;
                }
            } else {
                retryConfig = retryConfigSource.getErrorConfig();
                this.currentConfig = retryConfig;
            }
            // The value from policy() is used as the delay in milliseconds. If the delay suspends,
            // COROUTINE_SUSPENDED goes back to the caller. Otherwise the wait has already ended
            // and Unit is returned.
            Object await = kotlinx.coroutines.DelayKt.delay(retryConfig.policy(), continuation);
            if (await == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return await;
            }
            return kotlin.Unit.INSTANCE;
        } else {
            RetryConfig retryConfig2 = this.currentConfig;
            if (retryConfig2 != null) {
                if (retryConfig2.kind != RetryConfig.Type.CONNECTION) {
                    kindMatches = false;
                }
                retryConfig2 = (kindMatches ? retryConfig2 : null);
                if (retryConfig2 == null) {
                    retryConfig2 = retryConfigSource.getConnectionConfig();
                    this.currentConfig = retryConfig2;
                }
            } else {
                retryConfig2 = retryConfigSource.getConnectionConfig();
                this.currentConfig = retryConfig2;
            }
            // Runs PreloadRetryAction for up to the time given by policy(). The result is returned
            // as it is, which is null when the timeout passes first.
            return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(retryConfig2.policy(), new PreloadRetryAction(this, null), continuation);
        }
    }

    @Override
    public final kotlin.Unit pause() {
        this.paused = true;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return !this.paused;
    }
}
