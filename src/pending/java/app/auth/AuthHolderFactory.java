package app.auth;

public final class AuthHolderFactory {
    /**
     * Each call returns a fresh instance that holds no reference to receiver.
     */
    public static ri.x_2.a_2 create(Object receiver) {
        kotlin.ResultKt.throwOnFailure(receiver);
        return new ri.x_2.a_2();
    }
}
