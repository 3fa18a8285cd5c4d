package app.pow;

/**
 * Holds one proof-of-work request: how many challenges to solve, the required zero bits, and the
 * source of the challenge strings.
 */
public final class Challenge {
    public final ChallengeSource challengeSource;
    public final int count;
    public final int bits;

    public Challenge(int bits, int count, ChallengeSource challengeSource) {
        this.bits = bits;
        this.count = count;
        this.challengeSource = challengeSource;
    }
}
