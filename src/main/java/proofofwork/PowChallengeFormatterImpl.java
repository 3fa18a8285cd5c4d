/*
 * Builds the string tested in each proof-of-work attempt from fixed allocation arguments plus a
 * counter from the caller.
 */
package proofofwork;

import app.pow.ChallengeSource;

import net.calrarex.mail.data.rest.proofofwork.entity.PowAllocateEntity;

public final class PowChallengeFormatterImpl implements ChallengeSource {

  public final PowAllocateEntity.Challenge.Arguments arguments;

  public PowChallengeFormatterImpl(PowAllocateEntity.Challenge.Arguments arguments) {
    this.arguments = arguments;
  }

  @Override
  public final String getChallenge(int nonce) {
    // Joins four parts with colons: the given nonce, then bits, timestamp and the allocation's own
    // nonce, e.g. getChallenge(7) begins with "7:".
    PowAllocateEntity.Challenge.Arguments args = this.arguments;
    return new StringBuilder().append(nonce).append(":")
      .append(args.bits).append(":")
      .append(args.timestamp).append(":")
      .append(args.nonce).toString();
  }
}
