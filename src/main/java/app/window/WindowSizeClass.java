/*
 * Value type for a window size class given by minimum width and height in dp, with equality and
 * hashing based on both fields. The static initializer sets the width breakpoints to 0, 600 and
 * 840 and the height breakpoints to 0, 480 and 900. It then pairs every width with every height,
 * so ALL_SIZE_CLASSES holds nine distinct classes.
 */
package app.window;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class WindowSizeClass {

	public final int minWidthDp;

	public final int minHeightDp;

	public static final List<Integer> widthBreakpoints;

	public static final List<Integer> heightBreakpoints;

	public static final Set<WindowSizeClass> ALL_SIZE_CLASSES;

	public WindowSizeClass(int minWidthDp, int minHeightDp) {
		super();
		this.minWidthDp = minWidthDp;
		this.minHeightDp = minHeightDp;
		// The fields are assigned before the checks, but a negative value throws, so no invalid
		// instance escapes. Width is checked first, so (-1, -1) reports minWidthDp.
		if (minWidthDp < 0) {
			String message = "Expected minWidthDp to be at least 0, minWidthDp: " + minWidthDp + ".";
			throw new IllegalArgumentException(message.toString());
		} else if (minHeightDp < 0) {
			String message2 = "Expected minHeightDp to be at least 0, minHeightDp: " + minHeightDp + ".";
			throw new IllegalArgumentException(message2.toString());
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			if (other != null) {
				Class object_class = other.getClass();
				// This is an exact class comparison rather than instanceof, so only
				// WindowSizeClass objects with both fields matching are equal.
				if (WindowSizeClass.class == object_class) {
					WindowSizeClass window_size_class_other = (WindowSizeClass) other;
					if (minWidthDp != window_size_class_other.minWidthDp) {
						return false;
					}

					return minHeightDp == window_size_class_other.minHeightDp;
				}
			}

			return false;
		}
	}

	@Override
	public final int hashCode() {
		// For example, (600, 480) hashes to 600 × 31 + 480 = 19,080.
		return minWidthDp * 31 + minHeightDp;
	}

	@Override
	public final String toString() {
		return "WindowSizeClass(minWidthDp=" + minWidthDp + ", minHeightDp=" + minHeightDp + ")";
	}

	static {
		widthBreakpoints = CollectionsKt.listOf(new Integer[]{0, 600, 840});
		heightBreakpoints = CollectionsKt.listOf(new Integer[]{0, 480, 900});
		// Every combination of a width and a height breakpoint
		ArrayList classes = new ArrayList();
		for (Object element : widthBreakpoints) {
			int width = ((Number) element).intValue();
			Iterable breakpoints = heightBreakpoints;
			// The list is presized from the breakpoint count, with 10 used when the source is not
			// a collection.
			Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(breakpoints, 10));
			for (Object element2 : breakpoints) {
				int height = ((Number) element2).intValue();
				sizes.add(new WindowSizeClass(width, height));
			}
			CollectionsKt.addAll(classes, sizes);
		}

		// toSet keeps insertion order, so iteration runs width-major: (0,0), (0,480), (0,900),
		// (600,0) and so on.
		ALL_SIZE_CLASSES = CollectionsKt.toSet(classes);
	}

}
