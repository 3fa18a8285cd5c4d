/*
 * Runs the hashcash search for a Challenge as a coroutine body. For each index below count, it
 * takes that index's challenge string and hashes "nonce:challenge" for nonce 0, 1, 2 and so on. It
 * stops at the first nonce whose leading 64 digest bits, ANDed with the mask built from bits, are
 * zero. The result is an int array holding that nonce for each index.
 */
package app.pow;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "net.calrarex.mail.core.pow.HashcashProofOfWork$calculate$2", f = "HashcashProofOfWork.kt", l = {}, m = "invokeSuspend")
public final class PowCalculation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Challenge challenge;
    public final HashcashProofOfWork proofOfWork;

    public PowCalculation(Challenge challenge, HashcashProofOfWork proofOfWork, Continuation<? super PowCalculation> continuation) {
        super(2, (Continuation) continuation);
        this.challenge = challenge;
        this.proofOfWork = proofOfWork;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation<? super Unit> continuation = (Continuation) continuationObject;

        // Builds a fresh copy bound to the given continuation and starts it at once with Unit.
        return ((PowCalculation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not kept; only the challenge and the owning HashcashProofOfWork
        // are copied.
        return new PowCalculation(this.challenge, this.proofOfWork, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);

        int count = this.challenge.count;
        int[] nonces = new int[count];

        i = 0;
        while (i < count) {
            nonces[i] = 0;
            i++;
        }

        for (int index = 0; index < count; index++) {
            String challenge = this.challenge.challengeSource.getChallenge(index);
            HashcashProofOfWork proofOfWork = this.proofOfWork;
            proofOfWork.getClass();

            // One eight-byte buffer per challenge is reused for every attempt.
            ByteBuffer buffer = ByteBuffer.allocate(8);
            // Mask of the top `bits` bits. For example, bits = 20 gives a shift of 44 and mask
            // 0xFFFFF00000000000. Java uses only the low 6 bits of the shift, so bits 64 gives
            // Long.MAX_VALUE, which tests 63 bits. Bits 0 gives an empty mask.
            long domainLen = this.challenge.bits == 0 ? 0L : Long.MAX_VALUE << 64 - this.challenge.bits;

            // Search for the first nonce whose hash has the required leading zero bits
            i = 0;
            while (true) {
                // For example, nonce 3 and challenge "abc" hash the UTF-8 bytes of "3:abc".
                byte[] bytes = (i + ":" + challenge).getBytes(Charsets.UTF_8);

                byte[] digestBytes = proofOfWork.store.hash(bytes);
                ((Buffer) buffer).clear();
                ((Buffer) buffer).mark();
                // Only the first eight digest bytes are tested, so the hash must return at least
                // eight bytes.
                buffer.put(digestBytes, 0, 8);
                ((Buffer) buffer).reset();

                // After the reset, getLong reads from the mark at position 0. It takes those eight
                // bytes as one big-endian long, which is ByteBuffer's default byte order.
                if ((buffer.getLong() & domainLen) == 0) {
                    break;
                }

                i++;
            }

            nonces[index] = i;
        }
        return nonces;
    }
}
