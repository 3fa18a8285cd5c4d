/*
 * Models the two kinds of work a user request actor can run: a batch of mapped endpoints, or a
 * single SytaBex endpoint call with a marker. Each is tagged with the revision it expects. Both
 * kinds hold only final fields, and equals, hashCode and toString cover every field, so two
 * actions built from equal parts compare equal.
 */
package app.sync9;

import app.factory3.ApiEndpoint;

import java.util.Map;

import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexBody;
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexEntity;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

/**
 * This class is declared sealed without a permits clause, so only the subclasses in this file,
 * BatchRequest and SytaBexRequest, may extend it.
 */
public abstract sealed class UserRequestAction {
    
    public abstract long getExpectedRevision();
    
    public static final class BatchRequest extends UserRequestAction {
        
        public final long expectedRevision;
        public final Map<String, ApiEndpoint.MappedEndpoint<?, ?>> requestMap;
        
        public BatchRequest(long expectedRevision, Map<String, ? extends ApiEndpoint.MappedEndpoint<?, ?>> requestMap) {
            this.expectedRevision = expectedRevision;
            // The map is kept as given, not copied, so later changes the caller makes to it show
            // up in equals and hashCode.
            this.requestMap = (Map<String, ApiEndpoint.MappedEndpoint<?, ?>>) (Map) requestMap;
        }
        
        @Override 
        public final long getExpectedRevision() {
            return this.expectedRevision;
        }
        @Override 
        public final boolean equals(Object other) {
            if ((this == other)) {
                return true;
            }
            if ((!(other instanceof BatchRequest))) {
                return false;
            }
            final BatchRequest request = (BatchRequest)other;
            final long thisExpectedRevision = this.expectedRevision;
            final long expectedRevision = request.expectedRevision;
            // Revisions are compared first. The maps are then compared with Intrinsics.areEqual,
            // which also treats two nulls as equal.
            return ((thisExpectedRevision != expectedRevision)
                            ? false
                            : (!Intrinsics.areEqual(this.requestMap, request.requestMap)) ? false : true);
        }
        @Override 
        public final int hashCode() {
            // For example, revision 1 with an empty map gives 1 * 31 + 0 = 31. requestMap must be
            // non-null here, because its hashCode is called directly.
            return (((Long.hashCode(this.expectedRevision) * 31) + this.requestMap.hashCode()));
        }
        @Override 
        public final String toString() {
            // Prints as, for example, Batch(expectedRevision=5, requestMap={}) for an empty map.
            return "Batch(expectedRevision=" + this.expectedRevision + ", requestMap=" + this.requestMap + ')';
        }
    }
    
    public static final class SytaBexRequest extends UserRequestAction {
        
        public final long expectedRevision;
        public final String marker;
        public final ApiEndpoint.MappedEndpoint<SytaBexBody, SytaBexEntity> request;
        
        public SytaBexRequest(long expectedRevision, String marker, ApiEndpoint.MappedEndpoint<SytaBexBody, SytaBexEntity> request) {
            this.expectedRevision = expectedRevision;
            this.marker = marker;
            this.request = request;
        }
        
        @Override 
        public final long getExpectedRevision() {
            return this.expectedRevision;
        }
        @Override 
        public final boolean equals(Object other) {
            if ((this == other)) {
                return true;
            }
            if ((!(other instanceof SytaBexRequest))) {
                return false;
            }
            final SytaBexRequest request = (SytaBexRequest)other;
            final long thisExpectedRevision = this.expectedRevision;
            final long expectedRevision = request.expectedRevision;
            // Checks the revision, then marker, then request, stopping at the first difference;
            // the two object fields use null-safe equality.
            return (
                    (thisExpectedRevision != expectedRevision)
                            ? false 
                            : (!Intrinsics.areEqual(this.marker, request.marker)) 
                            ? false 
                            : (!Intrinsics.areEqual(this.request, request.request)) ? false : true
            );
        }
        @Override 
        public final int hashCode() {
            // marker is folded into the revision hash through HashCombiner.combine, and the
            // request's hash is added last. request must therefore be non-null here.
            return HashCombiner.combine(Long.hashCode(this.expectedRevision) * 31, this.marker, 31)
                    + this.request.hashCode();
        }
        @Override 
        public final String toString() {
            // For example, revision 7 and marker m give SytaBex(expectedRevision=7, marker=m,
            // request=...) with the request's own text in place of the dots.
            return ((((("SytaBex(expectedRevision=" + this.expectedRevision) 
                    + ", marker=") 
                    + this.marker) 
                    + ", request=") 
                    + this.request) 
                    + ')';
        }
    }
}
