package proofofwork

/**
 * The proof-of-work algorithms by the name the server gives them in a challenge.
 */
enum class ProofOfWorkAlgorithm(val value: String) {
    HASHCASH1("hashcash-1"),
}
