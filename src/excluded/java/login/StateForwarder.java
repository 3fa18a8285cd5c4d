/*
 * Unwraps the value carried in the argument and hands it to LoginViewModel.processLoginResult,
 * then returns c5.z_2.a.
 */
package login;

public final class StateForwarder extends s5.j_2 implements r5.l_2 {
    public StateForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object result) {
        // The argument must be a c5.l_2; its s field is the value forwarded.
        Object value = ((c5.l_2) result).s;
        ((LoginViewModel) this.X).processLoginResult(value);
        return c5.z_2.a;
    }
}
