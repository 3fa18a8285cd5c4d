/*
 * Answers each c() call with a fresh call to D5.S0_2.b().
 */
package app.compose.executor;

public final class DefaultResultProvider implements r5.a_2 {

    @Override
    public final Object c() {
        return D5.S0_2.b();
    }
}
