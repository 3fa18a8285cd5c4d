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
}
