package app.challenge;

import app.pow.ChallengeSource;
import net.calrarex.mail.data.rest.authorization.entity.RetrievePowEntity;

/**
 * The login proof of work's text for sample i: "<i>:<complexity>:<timestamp>:<identity>:<data>",
 * hashed after the nonce and a colon.
 */
public final class ChallengeCode implements ChallengeSource {
    public final RetrievePowEntity.Pow.Args args;

    public ChallengeCode(RetrievePowEntity.Pow.Args args) {
        this.args = args;
    }

    @Override
    public final String getChallenge(int i) {
        RetrievePowEntity.Pow.Args args = this.args;
        return i + ":" + args.complexity + ":" + args.timestamp + ":" + args.identity + ":" + args.data;
    }
}
