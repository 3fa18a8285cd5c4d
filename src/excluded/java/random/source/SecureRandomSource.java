/*
 * Supplies the SecureRandom given to the constructor as the Random behind nextSafeInt, so every
 * draw goes through that one instance.
 */
package random.source;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.Random;

public final class SecureRandomSource extends RandomSource implements Serializable {
    public final SecureRandom secureRandom;

    public SecureRandomSource(SecureRandom secureRandom) {
        super(0);
        this.secureRandom = secureRandom;
    }

    @Override
    public final Random getRandom() {
        return this.secureRandom;
    }
}
