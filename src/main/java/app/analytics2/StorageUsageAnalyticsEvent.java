/*
 * Reports the app's storage usage as an analytics event made of a timestamp and a
 * StorageUsageArguments wrapper, with no user. The wrapper exposes the usage's limit as the single
 * path segment. The outer event does not override equals or hashCode, so two events compare by
 * identity, while the wrapper compares by its StorageUsageInfo.
 */
package app.analytics2;

import java.util.Collections;

import app.storage2.StorageUsageInfo;
import kotlin.jvm.internal.Intrinsics;

public final class StorageUsageAnalyticsEvent implements AnalyticsEvent {

	
	public final long timestamp;

	
	public final StorageUsageAnalyticsEvent.StorageUsageArguments arguments;

	
	public StorageUsageAnalyticsEvent(final long timestamp, final StorageUsageAnalyticsEvent.StorageUsageArguments arguments) {
		this.timestamp = timestamp;
		this.arguments = arguments;
	}

	@Override
	public final AnalyticsArguments getArguments() {
		return this.arguments;
	}

	@Override
	public final AnalyticsUser getUser() {
		// Storage usage is reported for the whole app, so no user is attached and null is
		// returned.
		return null;
	}

	@Override
	public final long getTimestamp() {
		return this.timestamp;
	}

	
	/**
	 * Wraps one StorageUsageInfo; equality, hashing and the segment all derive from it.
	 */
	public static final class StorageUsageArguments implements AnalyticsArguments {
		
		
		public final StorageUsageInfo storageUsage;
		/**
		 * Assigned the same reference as storageUsage in the constructor, so both fields always
		 * point at one object.
		 */
		public final StorageUsageInfo info;

		
		public StorageUsageArguments(final StorageUsageInfo storageUsage) {
			this.storageUsage = storageUsage;
			this.info = this.storageUsage;
		}

		@Override
		public final Iterable<String> getSegments() {
			// Only the limit becomes a segment; other data in StorageUsageInfo is carried but not
			// placed in the path.
			return Collections.singletonList(String.valueOf(this.storageUsage.getLimit()));
		}

		@Override
		public final boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			else if (!(other instanceof StorageUsageAnalyticsEvent.StorageUsageArguments)) {
				return false;
			}
			StorageUsageAnalyticsEvent.StorageUsageArguments storageUsageArguments = (StorageUsageAnalyticsEvent.StorageUsageArguments) other;
			// Equality depends on storageUsage alone; info adds nothing since it is the same
			// reference.
			if (!Intrinsics.areEqual(this.storageUsage, storageUsageArguments.storageUsage)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return this.storageUsage.hashCode();
		}

		@Override
		public final String toString() {
			return "Arguments(" + "storageUsage=" + this.storageUsage + ")";
		}
		
	}
	
}
