/*
 * Turns a (number, OutboxStatus) pair into "N-V", V being the status's value field. ApplyArguments
 * applies it to each listed pair.
 */
package app.analytics2;

public final class NumberEnumKeyMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        int intValue = ((Number) pair.getFirst()).intValue();
        OutboxStatus outboxStatus = (OutboxStatus) pair.getSecond();
        return intValue + "-" + outboxStatus.value;
    }
}
