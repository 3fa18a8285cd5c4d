package app.ranges;

/** An int range from start to end, both included, walked by step (Kotlin's IntProgression). */
public final class TermRange2 {
    public final int start;
    public final int end;
    public final int step;

    public TermRange2(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    public boolean contains(int value) {
        return value >= start && value <= end;
    }

    /** Kotlin's start until end: start up to end, end excluded (empty when end is Integer.MIN_VALUE). */
    public static TermRange2 until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new TermRange2(1, 0, 1) : new TermRange2(start, end - 1, 1);
    }
}
