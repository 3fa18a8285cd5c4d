/*
 * Holds the suspended progress of a ProofOfWorkApi.submit call: u stores the value it is handed,
 * flags the label and calls submit again with itself as the continuation.
 */
package app.proofofwork;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.rest.proofofwork.DataProofOfWorkRestApi",
        f = "DataProofOfWorkRestApi.kt",
        l = {63, 62},
        m = "submit")
public final class SubmitContinuation extends d_2 {

    public final ProofOfWorkApi this$0;

    // The sign bit is set in u before re-entry; the remaining bits are left as they were.
    public int label;

    // Set by u before re-entering submit, holding the value delivered on resumption.
    public Object result;

    public C7.b_2.a_2 state;

    public SubmitContinuation(final ProofOfWorkApi $receiver, final d_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object u(final Object $result) {
        this.result = $result;
        // Sign bit marks the call as a resumption of the suspended state machine.
        this.label |= (1 << 31);
        // Whatever submit returns is passed straight back to u's caller.
        return this.this$0.submit(null, this);
    }

}
