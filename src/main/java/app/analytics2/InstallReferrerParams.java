/*
 * Turns a (number, Boolean) pair into "N-F", with F taken from BooleanUtils.toLong.
 * ReceiveArguments applies it to each list entry.
 */
package app.analytics2;

import app.flow.chunk.BooleanUtils;

public final class InstallReferrerParams implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        int intValue = ((Number) pair.getFirst()).intValue();
        return intValue + "-" + BooleanUtils.toLong((Boolean) pair.getSecond());
    }
}
