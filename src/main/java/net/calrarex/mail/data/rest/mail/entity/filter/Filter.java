/*
 * Value type for one mail filter as carried in JSON: a numeric id plus the condition and action
 * lists. equals compares the id and both lists through the lists' own equals. hashCode mixes the
 * same three values, so filters compare and key maps by content.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.ListHashCombiner;
import H0.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A mail filter with its {@code id}, a list of conditions
 * ({@link FilterCondition}) and a list of actions ({@link FilterAction}).
 */
@JsonClass(generateAdapter = true)
public final class Filter {
	public final long filterId;
	
	/**
	 * The <code>if</code> list of conditions
	 */
	public final List<FilterCondition> ifList;
	
	/**
	 * The <code>then</code> list of actions
	 */
	public final List<FilterAction> thenList;
	
	
	public Filter(@Json(name = "id") long filterId,
	              @Json(name = "if") List<FilterCondition> ifList,
	              @Json(name = "then") List<FilterAction> thenList) {
		this.filterId = filterId;
		this.ifList = ifList;
		this.thenList = thenList;
	}
	
	
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Filter)) {
			return false;
		}
		
		Filter myClass = (Filter) other;
		
		// Ids are compared as primitive longs first, before the possibly costly list comparisons.
		if (filterId != myClass.filterId) {
			return false;
		}
		if (!Intrinsics.areEqual(ifList, myClass.ifList)) {
			return false;
		}
		if (!Intrinsics.areEqual(thenList, myClass.thenList)) {
			return false;
		}
		return true;
	}
	
	
	@Override
	public int hashCode() {
		// The id is folded to an int by XORing its high and low halves, as Long.hashCode does. For
		// id 0x100000002 that gives 1 ^ 2 = 3, which is then multiplied by 31 before the
		// conditions are combined in.
		int $result = ListHashCombiner.combine(ifList, (int) (filterId ^ (filterId >>> 32)) * 31, 31);
		// thenList is dereferenced directly, so hashing a filter whose action list is null throws
		// NullPointerException.
		return thenList.hashCode() + $result;
	}
	
	
	@Override
	public String toString() {
		return ListStringHelper.finish(")", new StringBuilder("Filter(id=").append(filterId).append(", ifList=")
		                          .append(ifList).append(", thenList="), thenList);
	}
	
	
	/**
	 * Takes all three values as arguments and copies nothing from this instance.
	 */
	public Filter copy(@Json(name = "id") long filterId,
	                   @Json(name = "if") List<FilterCondition> ifList,
	                   @Json(name = "then") List<FilterAction> thenList) {
		return new Filter(filterId, ifList, thenList);
	}
}
