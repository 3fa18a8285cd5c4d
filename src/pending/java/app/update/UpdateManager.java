package app.update;

import G5.h0_2;
import G5.s0_2;

import app.di.binding.ApplicationUpdateApplyUseCase;
import app.update2.UpdateStateSource;

import q0.q_2;

import android.content.IntentSender;

/**
 * Contract for checking, observing and starting application updates.
 */
public interface UpdateManager {
    Object checkUpdateAvailability(ApplicationUpdateApplyUseCase applicationUpdateApplyUseCase);

    s0_2 getState();

    h0_2 getStateFlow();

    /**
     * Can throw SendIntentException when the update flow is launched.
     */
    boolean startUpdateFlow(q_2 fragmentActivity, int i, UpdateStateSource updateStateSource) throws IntentSender.SendIntentException;
}
