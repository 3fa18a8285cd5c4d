/*
 * Builds an ImnSetUserRequest for the stored telnoNorUpdate: execute wraps the update in
 * Arguments, encodes those arguments with the given TokenCodec, and creates the request with the
 * current time in seconds and a false flag, producing a new request on each call.
 */
package imn;

import kotlinx.coroutines.Job;

import app.async.Clock;
import app.ids.TokenCodec;

import mail.intention.IntentionExecutor;

import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;
import net.calrarex.mail.data.mail.userrequest.ImnSetUserRequest;

public final class ImnSetUserRequestAction extends IntentionExecutor {
   public final TelnoNorUpdate telnoNorUpdate;

   public ImnSetUserRequestAction(TelnoNorUpdate telnoNorUpdate, Job requestContext) {
      super(requestContext);
      this.telnoNorUpdate = telnoNorUpdate;
   }

   @Override
   public final Object execute(TokenCodec encoder) {
      ImnSetUserRequest.Arguments arguments = new ImnSetUserRequest.Arguments(this.telnoNorUpdate);
      return new ImnSetUserRequest(encoder.encode(arguments), Clock.nowSeconds(), false, arguments);
   }
}
