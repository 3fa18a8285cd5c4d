/*
 * Each get() returns a new ChangeWeightCalculator, while CalculatorHolder.INSTANCE keeps one
 * shared provider.
 */
package app.weight;

public final class CalculatorProvider implements javax.inject.Provider {

    public static final class CalculatorHolder {
        public static final CalculatorProvider INSTANCE = new CalculatorProvider();
    }

    @Override
    public Object get() {
        return new ChangeWeightCalculator();
    }
}
