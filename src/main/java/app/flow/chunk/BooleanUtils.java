package app.flow.chunk;

public final class BooleanUtils {

    /**
     * true maps to 1 and false to 0.
     */
    public static final long toLong(boolean $this$toLong_u3f) {
        return $this$toLong_u3f ? 1L : 0L;
    }

    /**
     * A null Boolean falls back to false here and to true in orTrue.
     */
    public static final boolean orFalse(Boolean $this$orFalse) {
        return $this$orFalse != null ? $this$orFalse : false;
    }

    public static final boolean orTrue(Boolean $this$orTrue) {
        return $this$orTrue != null ? $this$orTrue : true;
    }
}
