/*
 * Defines arguments as a source of string segments, with NoArguments as the shared empty case that
 * events without arguments return.
 */
package app.analytics2;

import kotlin.collections.EmptyList;

public interface AnalyticsArguments {
    public Iterable<String> getSegments();

    final class NoArguments implements AnalyticsArguments {
        static public final NoArguments instance = new NoArguments();
        static public final NoArguments INSTANCE = instance;

        @Override
        public Iterable<String> getSegments() {
            return EmptyList.INSTANCE;
        }
    }
}
