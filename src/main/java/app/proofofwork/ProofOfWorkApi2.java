/*
 * Declares the two suspending proof-of-work calls. Each takes a request body and a Continuation
 * and produces an ApiResult holding either a success value or an ErrorEntity: Unit for submit and
 * a PowAllocateEntity for allocate.
 */
package app.proofofwork;

import net.calrarex.mail.data.rest.proofofwork.entity.PowAllocateBody;
import net.calrarex.mail.data.rest.proofofwork.entity.PowSubmitBody;

import app.api.ApiResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.calrarex.mail.core.rest.entity.ErrorEntity;
import net.calrarex.mail.data.rest.proofofwork.entity.PowAllocateEntity;

public interface ProofOfWorkApi2 {

    Object submit(PowSubmitBody body, Continuation<? super ApiResult<Unit, ErrorEntity>> continuation);

    Object allocate(PowAllocateBody body, Continuation<? super ApiResult<PowAllocateEntity, ErrorEntity>> continuation);

}
