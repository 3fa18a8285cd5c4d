package hashing;

/**
 * The server's ids and the ids stored here: the server names a message, draft or attachment by the
 * decimal string of a long, which is kept as that long and written back the same way.
 */
public final class Hashing {

    public static long hash(String id) {
        return Long.parseLong(id);
    }

    public static String hash(long id) {
        return Long.toString(id);
    }

    public static long hashOf(String id) {
        return hash(id);
    }

    public static String hashOf(long id) {
        return hash(id);
    }

    public static String encode(long id) {
        return hash(id);
    }
}
