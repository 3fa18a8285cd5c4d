/*
 * Random subclass that refuses use. Each draw method overridden here uses throw null, which raises
 * a NullPointerException, and setSeed throws UnsupportedOperationException with a message.
 */
package random.source;

import java.util.Random;

public final class UnsupportedRandom extends Random {
    @Override
    public final int next(int i) {
        throw null;
    }

    @Override
    public final boolean nextBoolean() {
        throw null;
    }

    @Override
    public final void nextBytes(byte[] bArr) {
        throw null;
    }

    @Override
    public final double nextDouble() {
        throw null;
    }

    @Override
    public final float nextFloat() {
        throw null;
    }

    @Override
    public final int nextInt() {
        throw null;
    }

    @Override
    public final long nextLong() {
        throw null;
    }

    @Override
    public final void setSeed(long j) {
        throw new UnsupportedOperationException("Setting seed is not supported.");
    }

    @Override
    public final int nextInt(int bound) {
        throw null;
    }
}
