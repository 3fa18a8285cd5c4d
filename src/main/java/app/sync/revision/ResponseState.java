/*
 * Two response variants: NewResponse, which holds a map from Long keys to RevisionsResult values,
 * and the shared ResponseError singleton. Two NewResponse objects are equal when their maps are
 * equal, and every ResponseError equals every other.
 */
package app.sync.revision;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResponseState {


    public static final class NewResponse extends ResponseState {
        public final Map<Long, RevisionsResult> resultsMap;

        public NewResponse(Map<Long, ? extends RevisionsResult> resultsMap) {
            // The unchecked cast only narrows the generic type; the same map object is stored, not
            // a copy, so later changes to it show through equals and toString.
            this.resultsMap = (Map<Long, RevisionsResult>) resultsMap;
        }

        @Override
        public final boolean equals(Object o) {

            if (this == o) {
                return true;
            }
            if (!(o instanceof NewResponse)) {
                return false;
            }
            NewResponse other = (NewResponse) o;
            if (!Intrinsics.areEqual(resultsMap, other.resultsMap)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to Map.hashCode, which keeps it consistent with the map comparison in
            // equals.
            return resultsMap.hashCode();
        }

        @Override
        public final String toString() {
            return "NewResponse(resultsMap=" + resultsMap + ")";
        }
    }


    public static final class ResponseError extends ResponseState {
        public static final ResponseError INSTANCE = new ResponseError();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResponseError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash for the data-free variant, matching its class-only equals.
            return -1033237068;
        }

        @Override
        public final String toString() {
            return "Error";
        }
    }
}
