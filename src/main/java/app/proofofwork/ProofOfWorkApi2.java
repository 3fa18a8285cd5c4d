package app.proofofwork;

import net.calrarex.mail.data.rest.proofofwork.entity.PowAllocateBody;
import net.calrarex.mail.data.rest.proofofwork.entity.PowSubmitBody;

import kotlin.coroutines.Continuation;

/**
 * Each method returns either its result or a suspension marker, and resumes through the
 * continuation passed in.
 */
public interface ProofOfWorkApi2 {

    Object submit(PowSubmitBody body, Continuation continuation);

    Object allocate(PowAllocateBody body, Continuation continuation);

}
