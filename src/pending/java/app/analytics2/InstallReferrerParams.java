package app.analytics2;

import app.flow.chunk.BooleanUtils;

public final class InstallReferrerParams implements r5.l_2 {
    @Override
    public final Object g(Object obj) {
        // Expects a pair of a Number and a Boolean, and renders the number, "-", then
        // BooleanUtils.toLong of the flag.
        c5.k_2 pair = (c5.k_2) obj;
        int intValue = ((Number) pair.s).intValue();
        return intValue + "-" + BooleanUtils.toLong((Boolean) pair.X);
    }
}
