/*
 * Holds general mail settings: whether normemex is enabled, the filter count, the additional
 * identity count and the list of active forwardings. copy builds a changed instance from a mask of
 * fields to keep. equals, hashCode and toString cover all four fields in declaration order.
 */
package app.mail.data;

import app.common.ListStringHelper;
import app.forwarding.Forwarding;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class SettingsGeneralData {
	public final boolean normemexEnabled;
	public final long filterCount;
	public final long additionalIdentityCount;
	/**
	 * Stored as given, not copied, so later changes to the caller's list show through in equals
	 * and hashCode.
	 */
	public final List<Forwarding> activeForwardingList;

	public SettingsGeneralData(
		boolean normemexEnabled,
		long filterCount,
		long additionalIdentityCount,
		List<Forwarding> activeForwardingList
	) {
		this.normemexEnabled = normemexEnabled;
		this.filterCount = filterCount;
		this.additionalIdentityCount = additionalIdentityCount;
		this.activeForwardingList = activeForwardingList;
	}

	// Each set bit of mask keeps the source's value for that field instead of the argument.
	public static SettingsGeneralData copy(
		SettingsGeneralData settingsGeneralData,
		boolean normemexEnabled,
		long filterCount,
		long additionalIdentityCount,
		ArrayList list,
		int mask
	) {
		// Mask bits are 1 normemex, 2 filterCount, 4 additionalIdentityCount and 8 list. For
		// mask 10 (8+2), filterCount and the list come from the source and the other two come from
		// the arguments.
		boolean newNormemexEnabled = (mask & 1) != 0 ? settingsGeneralData.normemexEnabled : normemexEnabled;
		long newFilterCount = (mask & 2) != 0 ? settingsGeneralData.filterCount : filterCount;
		long newAdditionalIdentityCount = (mask & 4) != 0 ? settingsGeneralData.additionalIdentityCount : additionalIdentityCount;
		// The list argument is a raw ArrayList, so when bit 8 is unset it is stored as the
		// forwarding list, even if it is null.
		List newActiveForwardingList = (mask & 8) != 0 ? settingsGeneralData.activeForwardingList : list;
		return new SettingsGeneralData(newNormemexEnabled, newFilterCount, newAdditionalIdentityCount, newActiveForwardingList);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SettingsGeneralData)) {
			return false;
		}
		SettingsGeneralData settingsGeneralData = (SettingsGeneralData) obj;
		// The lists are compared with their own equals through Intrinsics.areEqual, so lists with
		// the same elements in the same order match.
		return this.normemexEnabled == settingsGeneralData.normemexEnabled
			&& this.filterCount == settingsGeneralData.filterCount
			&& this.additionalIdentityCount == settingsGeneralData.additionalIdentityCount
			&& Intrinsics.areEqual(this.activeForwardingList, settingsGeneralData.activeForwardingList);
	}

	public int hashCode() {
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false. Each long is then
		// folded like Long.hashCode with a multiply by 31.
		int result = (this.normemexEnabled ? 1231 : 1237) * 31;
		long filterCount = this.filterCount;
		long additionalIdentityCount = this.additionalIdentityCount;
		// The list's hash is added last without a null check, so a null list throws here.
		return ((((result + ((int) (filterCount ^ (filterCount >>> 32)))) * 31) + ((int) (additionalIdentityCount ^ (additionalIdentityCount >>> 32)))) * 31) + this.activeForwardingList.hashCode();
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SettingsGeneralData(isNormemexEnabled=");
		sb.append(this.normemexEnabled);
		sb.append(", filterCount=");
		sb.append(this.filterCount);
		sb.append(", additionalIdentityCount=");
		sb.append(this.additionalIdentityCount);
		sb.append(", activeForwardingList=");
		// The text labels the first field isNormemexEnabled. ListStringHelper.join receives the
		// closing parenthesis, the builder and the list to finish it.
		return ListStringHelper.join(")", sb, this.activeForwardingList);
	}
}
