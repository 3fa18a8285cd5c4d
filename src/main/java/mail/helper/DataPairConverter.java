package mail.helper;

import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;

/**
 * Shifts two folder changes made on the same folder lists against each other. Each change takes a folder out of
 * its old list (visibility group) at the old position, then puts one into its new list at the new position; the
 * first update lets the first change apply after the second, the second update the second after the first.
 * Two folders put at the same place: the earlier change keeps it (the first one on equal times).
 */
public final class DataPairConverter implements PairConverter {
    @Override
    public final kotlin.Pair<FolderPositionUpdate, FolderPositionUpdate> convertPair(FolderPositionData first, FolderPositionData second) {
        // A step is {list, position, 1 to put or 0 to take out}; a side without position is no step.
        long[][] firstSteps = steps(first);
        long[][] secondSteps = steps(second);
        long[][] firstOut = copy(firstSteps);
        long[][] secondOut = copy(secondSteps);
        boolean firstWins = first.time <= second.time;
        for (long[] a : firstOut) {
            for (long[] b : secondOut) {
                if (a == null || b == null || a[0] != b[0]) {
                    continue;
                }
                long aPosition = shift(a, b, firstWins);
                b[1] = shift(b, a, !firstWins);
                a[1] = aPosition;
            }
        }
        return new kotlin.Pair<>(update(firstSteps, firstOut), update(secondSteps, secondOut));
    }

    static long[][] steps(FolderPositionData data) {
        return new long[][]{
                data.oldVisible == null || data.oldPosition == null ? null : new long[]{data.oldVisible ? 1 : 0, data.oldPosition, 0},
                data.newVisible == null || data.newPosition == null ? null : new long[]{data.newVisible ? 1 : 0, data.newPosition, 1}};
    }

    static long[][] copy(long[][] steps) {
        return new long[][]{steps[0] == null ? null : steps[0].clone(), steps[1] == null ? null : steps[1].clone()};
    }

    /** The position of step a once step b (on the same list) is done. */
    static long shift(long[] a, long[] b, boolean aWins) {
        long position = a[1];
        if (b[2] == 1) {
            return position < b[1] || (position == b[1] && a[2] == 1 && aWins) ? position : position + 1;
        }
        if (a[2] == 1) {
            return position <= b[1] ? position : position - 1;
        }
        return position > b[1] ? position - 1 : position;
    }

    static FolderPositionUpdate update(long[][] before, long[][] after) {
        return new FolderPositionUpdate(before[1] == null ? 0L : after[1][1] - before[1][1], before[0] == null ? 0L : after[0][1] - before[0][1]);
    }
}
