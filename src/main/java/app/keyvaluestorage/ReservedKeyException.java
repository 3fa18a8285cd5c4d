/*
 * Unchecked exception whose message is built around the rejected key by StringFormatter.concat.
 */
package app.keyvaluestorage;

import text.StringFormatter;

public final class ReservedKeyException extends IllegalArgumentException {
    public ReservedKeyException(String key) {
        super(StringFormatter.concat("Key ", key,  " is reserved and cannot be used for storing values"));
    }
}
