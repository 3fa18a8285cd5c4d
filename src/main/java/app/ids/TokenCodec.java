package app.ids;

/**
 * In TokenEncoder, every value from encode starts with the prefix that isEncoded checks.
 */
public interface TokenCodec {

    /**
     * Encodes the specified entity into a string representation.
     *
     * @param entity the entity to encode
     * @return the encoded string representation of the entity
     */
    String encode(Object entity);

    /**
     * Checks if the given value is an encoded string.
     *
     * @param value the string value to check
     * @return true if the string is encoded, false otherwise
     */
    boolean isEncoded(String value);
}
