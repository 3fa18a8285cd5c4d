package app.keychain;

import d5.H_2;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.UnrecoverableKeyException;
import java.util.HashSet;

public final class KeyChainConstants {
    public static final BigInteger seed = BigInteger.valueOf(23423);
    /**
     * Holds InvalidKeyException and UnrecoverableKeyException types for membership tests.
     */
    public static final HashSet fatalExceptions = H_2.c(new z5.b_2[]{s5.w_2.a(InvalidKeyException.class), s5.w_2.a(UnrecoverableKeyException.class)});
}
