/*
 * Contract for reducers tied to one user request type. createState derives a ReplyTimer from a
 * request, and reduce checks later requests against that state and returns an AdjustmentResult.
 */
package mail.userrequest.reduce;

import adjuster.AdjustmentResult;
import mail.adjustment.DatabaseUserRequestDiscardAdjusterDelegate;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import reply.timer.ReplyTimer;

public abstract class UserRequestReducerBase<UR extends UserRequest<?, ?, ?>, S extends ReplyTimer> {

    public abstract ReplyTimer createState(final UserRequest userRequest);

    public abstract AdjustmentResult reduce(final ReplyTimer currState,
                                            final UserRequest userRequest,
                                            final DatabaseUserRequestDiscardAdjusterDelegate adjusterDelegate);
}
