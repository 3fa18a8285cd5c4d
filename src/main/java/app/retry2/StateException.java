/*
 * Unchecked exception with no message, cause or extra fields.
 */
package app.retry2;

public final class StateException extends RuntimeException {
}
