/*
 * Shared constants for the key chain: a BigInteger seed, the default key alias and the exception
 * classes held in fatalExceptions.
 */
package app.keychain;

import kotlin.collections.SetsKt;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.UnrecoverableKeyException;
import java.util.HashSet;

public final class KeyChainConstants {
    public static final BigInteger seed = BigInteger.valueOf(23423);
    // Alias of the key that encrypt uses; decrypt callers pass the same alias.
    public static final String mailItemsKey = "net.calrarex.mail.key.default";
    /**
     * The set holds Kotlin KClass objects for exactly InvalidKeyException and
     * UnrecoverableKeyException, so lookups must pass a KClass, not a java.lang.Class.
     */
    public static final HashSet<kotlin.reflect.KClass<? extends Exception>> fatalExceptions = SetsKt.hashSetOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InvalidKeyException.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UnrecoverableKeyException.class));
}
