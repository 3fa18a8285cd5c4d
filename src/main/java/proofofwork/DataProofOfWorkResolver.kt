/*
 * Resolves a proof-of-work requirement by allocating a challenge at the given difficulty and
 * checking that it uses Hashcash-1. It then solves the challenge with the injected solver, submits
 * the proof and returns the allocation id.
 */
package proofofwork

import exceptions.ApiErrorException
import app.api.ApiResult
import app.pow.Challenge
import app.pow.ProofOfWork
import app.proofofwork.ProofOfWorkApi2
import net.calrarex.mail.data.rest.proofofwork.entity.PowAllocateBody
import net.calrarex.mail.data.rest.proofofwork.entity.PowSubmitBody

class DataProofOfWorkResolver(
    private val solver: ProofOfWork,
    private val api: ProofOfWorkApi2,
) : ProofOfWorkStep {

    // The order AttachmentListUseCaseFactory hands the two in: api first, then solver.
    constructor(api: ProofOfWorkApi2, solver: ProofOfWork) : this(solver, api)

    override suspend fun resolve(difficulty: Int): String =
        api.allocate(PowAllocateBody(difficulty)).withSuccess { allocation ->
            val algorithm = allocation.challenge.algorithm
            // first throws NoSuchElementException when the server names an algorithm that is not
            // in the enum, before the require check runs.
            val matched = ProofOfWorkAlgorithm.entries.first { it.value == algorithm }
            require(matched == ProofOfWorkAlgorithm.HASHCASH1) { "Only Hashcash-1 algorithm is supported" }

            val arguments = allocation.challenge.arguments
            // The formatter is built from the server's arguments, and the sample count goes in
            // alongside the requested difficulty.
            val challengeData = Challenge(
                difficulty,
                arguments.samples,
                PowChallengeFormatterImpl(arguments),
            )
            val proof = solver.calculate(challengeData)

            val submitBody = PowSubmitBody(
                allocation.id,
                PowSubmitBody.Resolution(
                    ProofOfWorkAlgorithm.HASHCASH1.value,
                    PowSubmitBody.Resolution.Arguments(proof)
                )
            )
            // A submit error is raised as ApiErrorException, so the id is returned only after an
            // accepted submission.
            when (val result = api.submit(submitBody).value) {
                is ApiResult.ApiResultValue.Success -> Unit
                is ApiResult.ApiResultValue.Error -> throw ApiErrorException(result.value)
            }

            allocation.id
        }
}
