package app.analytics2;

public final class NumberEnumKeyMapper implements r5.l_2 {
    @Override
    public final Object g(Object obj) {
        // Expects a pair of a Number and an OutboxStatus; (3, s) gives "3-" followed by s.value.
        c5.k_2 pair = (c5.k_2) obj;
        int intValue = ((Number) pair.s).intValue();
        OutboxStatus outboxStatus = (OutboxStatus) pair.X;
        return intValue + "-" + outboxStatus.value;
    }
}
