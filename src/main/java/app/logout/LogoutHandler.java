/*
 * Carries out a logout chosen from a prompt dialog's response and reports its progress.
 * handleCommand, which handleAlertAction reaches, reads the LogoutScope from the extras and maps
 * the response to keeping or deleting data. It then tells the listener the logout started and
 * launches one of three jobs according to the scope's kind. A job's result comes back through
 * onLogoutResult, which queues an ErrorTarget on the errors flow when the logout failed and then
 * tells the listener it finished. pendingJob holds the running job, so a second prompt response is
 * ignored until the first job completes.
 */
package app.logout;

import app.account.usecase.LogoutAllContinuation;
import app.account.usecase.LogoutAllSynchronizedContinuation;
import app.account.usecase.MarkFlaggedUseCase;
import app.account.usecase.MarkReadUseCase;
import app.account.usecase.ToggleFlagUseCase;
import app.coroutine3.TutorialMessageMapper;
import app.database.FlagAndStyleFunction;
import app.database.SignupFragmentWebViewClient;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public final class LogoutHandler
		extends DefaultLogoutHandler
		implements LogoutCallbacks {
	public final CoroutineScope context;
	public final ToggleFlagUseCase repository;
	public final MarkReadUseCase keepDataUseCase;
	public final MarkFlaggedUseCase deleteDataUseCase;
	public final LogoutCallbacks.LogoutListener listener;
	/**
	 * The flow replays nothing, buffers up to 64 error targets and drops the oldest when full, so
	 * tryEmit never has to suspend.
	 */
	public final MutableSharedFlow errors;

	/**
	 * The last launched logout job; its completion handler sets this back to null.
	 */
	public Job pendingJob;

	public LogoutHandler(
			CoroutineScope context,
			ToggleFlagUseCase repository,
			MarkReadUseCase keepDataUseCase,
			MarkFlaggedUseCase deleteDataUseCase,
			LogoutCallbacks.LogoutListener listener
	) {
		this.context = context;
		this.repository = repository;
		this.keepDataUseCase = keepDataUseCase;
		this.deleteDataUseCase = deleteDataUseCase;
		this.listener = listener;
		this.errors = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
		// Exposes the error flow through the inherited events field.
		this.events = errors;
	}

	public boolean handleCommand(
			String command,
			String response,
			Bundle extras
	) {
		// Returns true for both logout commands, even when nothing is started, and false for any
		// other command.
		switch (command) {
			case "account_logout_prompt":
			{
				kotlinx.coroutines.Job job = pendingJob;
				// While a job is still active, a repeated prompt response does nothing.
				if (job != null && job.isActive()) {
					break;
				}
				LogoutScope target = null;
				// From API 33 the typed getParcelable lookup is used; older versions use the
				// untyped lookup with the same key.
				if (extras != null) {
					target = (LogoutScope) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
							? (Parcelable) LogoutTargetBundles.readTarget(extras)
							: extras.getParcelable("account_logout_target"));
				}
				// With no extras, or no scope stored under the key, nothing is started and the
				// listener is not told.
				if (target == null) {
					break;
				}
				Boolean isKeep;
				// Any response other than these two data choices leaves the handler idle without
				// notifying the listener.
				if (kotlin.jvm.internal.Intrinsics.areEqual(response, "account_logout_keep_data")) {
					isKeep = Boolean.TRUE;
				} else if (kotlin.jvm.internal.Intrinsics.areEqual(response, "account_logout_delete_data")) {
					isKeep = Boolean.FALSE;
				} else {
					break;
				}
				// The listener hears that the logout started before the job is launched.
				LogoutCallbacks.LogoutListener previousListener = listener;
				if (previousListener != null) {
					previousListener.onLogoutStarted();
				}
				Job newJob;
				// For a single scope, repository.performFlag is called with the account id, the
				// keep flag and a callback object that holds this handler and the scope.
				if (target instanceof LogoutScope.SingleScope) {
					LogoutScope.SingleScope scope = (LogoutScope.SingleScope) target;
					newJob = repository.performFlag(
							context,
							scope.accountId,
							isKeep.booleanValue(),
							new FlagAndStyleFunction(
									2,
									this,
									scope
							)
					);
				} else if (target instanceof LogoutScope.AllSynchronizedScope) {
					// For a synchronized scope, the keepDataUseCase continuation runs on that use
					// case's dispatcher, and LogoutResultCallback sends its result to
					// onLogoutResult with this scope.
					LogoutScope.AllSynchronizedScope scope = (LogoutScope.AllSynchronizedScope) target;
					LogoutResultCallback callback = new LogoutResultCallback(this, scope);
					MarkReadUseCase useCase = keepDataUseCase;
					newJob = TutorialMessageMapper.launch(
							context,
							useCase.dispatchers.dispatcher,
							callback,
							new LogoutAllSynchronizedContinuation(useCase, isKeep.booleanValue(), null)
					);
				} else if (target instanceof LogoutScope.AllScope) {
					// For an all-accounts scope, the deleteDataUseCase continuation runs on that
					// use case's own dispatcher.
					LogoutScope.AllScope scope = (LogoutScope.AllScope) target;
					SignupFragmentWebViewClient callback = new SignupFragmentWebViewClient(
							1,
							this,
							scope
					);
					MarkFlaggedUseCase useCase = deleteDataUseCase;
					newJob = TutorialMessageMapper.launch(
							context,
							useCase.dispatchers.dispatcher,
							callback,
							new LogoutAllContinuation(useCase, isKeep.booleanValue(), null)
					);
				} else {
					// Not reached for any of the three scope subclasses shown.
					throw new kotlin.NoWhenBranchMatchedException();
				}
				// Allow a new logout once this one has completed.
				newJob.invokeOnCompletion(new kotlin.jvm.functions.Function1() {
					@Override
					public Object invoke(Object throwable) {
						// This runs whether the job completes normally, fails or is cancelled.
						pendingJob = null;
						return Unit.INSTANCE;
					}
				});
				// This assignment comes after the completion handler is attached. If the job had
				// already completed, the handler ran at once, and the field then keeps a finished
				// job, which isLogoutPending still reports as inactive.
				pendingJob = newJob;
				break;
			}
			case "account_logout_error":
			{
				// Responses from the error dialog are consumed and nothing else happens.
				break;
			}
			default:
				return false;
		} // switch
		return true;
	}

	public void onLogoutResult(
			LogoutScope target,
			Object result
	) {
		// A throwable from ResultKt.throwOnFailure(result) counts as a failed logout and queues an ErrorTarget for
		// the same scope. The listener is told the logout finished in either case.
		try {
			// A failed result rethrows its exception here, and the catch below handles it.
			ResultKt.throwOnFailure(result);
		} catch (Throwable ex) {
			errors.tryEmit(new LogoutTarget.ErrorTarget(target));
		}
		LogoutCallbacks.LogoutListener previousListener = listener;
		if (previousListener != null) {
			previousListener.onLogoutFinished();
		}
	}

	/**
	 * Returns true only while a job is stored and still active; a completed job left in the field
	 * counts as idle.
	 */
	public boolean isLogoutPending() {
		kotlinx.coroutines.Job job = pendingJob;
		return job != null && job.isActive();
	}

	@Override
	public boolean isInProgress() {
		return isLogoutPending();
	}

	@Override
	public boolean handleAlertAction(
			String requestCode,
			String alertAction,
			Bundle alertData
	) {
		// The alert's request code is passed as the command and the chosen action as the response.
		return handleCommand(requestCode, alertAction, alertData);
	}

	/**
	 * The listener under the name the account list passes to LogoutHandlerFactory.create.
	 */
	public interface Callbacks extends LogoutCallbacks.LogoutListener {
	}
}
