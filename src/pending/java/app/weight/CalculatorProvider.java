package app.weight;

/**
 * Each get() returns a new ChangeWeightCalculator; the holder shares only the provider itself.
 */
public final class CalculatorProvider implements G4.g_2 {

    public static final class CalculatorHolder {
        public static final CalculatorProvider INSTANCE = new CalculatorProvider();
    }

    @Override
    public Object get() {
        return new ChangeWeightCalculator();
    }
}
