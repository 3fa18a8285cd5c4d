/*
 * One fetch by email string, taking a continuation.
 */
package app.cydevo;

public interface RenraFenApi {

    Object fetchRenraFen(String email, kotlin.coroutines.Continuation<? super Object> continuation);

}
