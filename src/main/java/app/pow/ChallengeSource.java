package app.pow;

/**
 * Supplies the challenge string for each zero-based index of a proof-of-work run.
 */
public interface ChallengeSource {
    String getChallenge(int i);
}
