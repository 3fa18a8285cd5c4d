package exceptions;

import net.calrarex.mail.core.rest.entity.ErrorEntity;

/**
 * Thrown when the server answers with an error body; the parsed body goes with it.
 */
public final class ApiErrorException extends Exception {
    public final ErrorEntity errorEntity;

    public ApiErrorException(ErrorEntity errorEntity) {
        super(String.valueOf(errorEntity));
        this.errorEntity = errorEntity;
    }
}
