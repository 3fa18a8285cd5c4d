/*
 * Runs DataProofOfWorkResolver.resolve against a FakeApi that records the allocate and submit
 * bodies and returns canned results, and a FakeSolver that records its challenge and answers [3,
 * 5]. The success test checks that the requested difficulty reaches the allocation body and that
 * the challenge fields and string reach the solver. It also checks that the solution is submitted
 * under the allocation id, which resolve returns. The failure test checks the exception raised by
 * a refused allocation, a refused submission or an unknown algorithm, and that no proof is
 * submitted when allocation or the algorithm fails.
 */
package proofofwork

import app.api.ApiResult
import app.pow.Challenge
import app.pow.ProofOfWork
import app.proofofwork.ProofOfWorkApi2
import errors.ErrorCode
import exceptions.ApiErrorException
import kotlinx.coroutines.runBlocking
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.proofofwork.entity.PowAllocateBody
import net.calrarex.mail.data.rest.proofofwork.entity.PowAllocateEntity
import net.calrarex.mail.data.rest.proofofwork.entity.PowSubmitBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The proof of work that sign-in asks for: allocate a challenge, solve it, submit the proof, hand on the id. */
class DataProofOfWorkResolverTest {

    private class FakeApi(
        private val allocation: ApiResult<PowAllocateEntity, ErrorEntity>,
        private val submission: ApiResult<Unit, ErrorEntity>,
    ) : ProofOfWorkApi2 {
        /**
         * Stays null until allocate runs, so a test can tell whether the resolver got that far.
         */
        var allocated: PowAllocateBody? = null
        /**
         * Stays null until submit runs, so a test can tell whether a proof was sent.
         */
        var submitted: PowSubmitBody? = null
        override suspend fun allocate(body: PowAllocateBody): ApiResult<PowAllocateEntity, ErrorEntity> {
            allocated = body
            return allocation
        }
        override suspend fun submit(body: PowSubmitBody): ApiResult<Unit, ErrorEntity> {
            submitted = body
            return submission
        }
    }

    private class FakeSolver : ProofOfWork {
        var challenge: Challenge? = null
        override suspend fun calculate(challenge: Challenge): IntArray {
            this.challenge = challenge
            return intArrayOf(3, 5)
        }
    }

    /**
     * Allocation pow1 carries the arguments 1700, "n", 12 and 2. The first test reads 12 back as
     * bits, 2 as count, and "1:12:1700:n" as the string for index 1.
     */
    private fun allocation(algorithm: String) = ApiResult.success(
        PowAllocateEntity("pow1", PowAllocateEntity.Challenge(algorithm, PowAllocateEntity.Challenge.Arguments(1700L, "n", 12, 2)))
    )

    @Test
    fun theAcceptedProofHandsOnTheAllocationId() = runBlocking {
        val api = FakeApi(allocation("hashcash-1"), ApiResult.success(Unit))
        val solver = FakeSolver()
        assertEquals("pow1", DataProofOfWorkResolver(api, solver).resolve(12))
        assertEquals(PowAllocateBody(12), api.allocated)
        val challenge = solver.challenge!!
        assertEquals(12, challenge.bits)
        assertEquals(2, challenge.count)
        assertEquals("1:12:1700:n", challenge.challengeSource.getChallenge(1))
        assertEquals(
            PowSubmitBody("pow1", PowSubmitBody.Resolution("hashcash-1", PowSubmitBody.Resolution.Arguments(intArrayOf(3, 5)))),
            api.submitted,
        )
    }

    @Test
    fun aRefusedAllocationOrProofOrAnUnknownAlgorithmFails() = runBlocking {
        // One INVALID_POW error serves as both a refused allocation and a refused submission.
        val refused = ApiResult.error(ErrorEntity(ErrorCode.INVALID_POW))
        val cases = listOf(
            FakeApi(refused, ApiResult.success(Unit)) to ApiErrorException::class.java,
            FakeApi(allocation("hashcash-1"), refused) to ApiErrorException::class.java,
            FakeApi(allocation("hashcash-9"), ApiResult.success(Unit)) to NoSuchElementException::class.java,
        )
        for ((api, expected) in cases) {
            val failure = runCatching { DataProofOfWorkResolver(api, FakeSolver()).resolve(12) }.exceptionOrNull()
            assertTrue("$failure", expected.isInstance(failure))
        }
        // Only the refused submission, the second case, reaches submit; the other two stop before
        // it.
        assertNull(cases[0].first.submitted)
        assertNull(cases[2].first.submitted)
    }
}
