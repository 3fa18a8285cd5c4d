/*
 * Defines a typed setup key; its one shown case, SignatureSetup, is typed to Signature2 and offers
 * an INSTANCE singleton.
 */
package config;

import signature.Signature2;

public abstract class Setup<T> {

    public static final class SignatureSetup extends Setup<Signature2> {
        public static final SignatureSetup INSTANCE = new SignatureSetup();

        @Override
        public final boolean equals(Object other) {
            // Every SignatureSetup equals every other and they share one fixed hash, so an extra
            // instance acts like INSTANCE in sets and maps.
            return this == other || (other instanceof SignatureSetup);
        }

        @Override
        public final int hashCode() {
            return -1783079201;
        }

        @Override
        public final String toString() {
            return "SignatureSetup";
        }
    }
}
