/*
 * Wraps the numeric id returned for a newly added filter; equality, hashing and copy all rest on
 * that single value.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import J1.ToStringHelper;

@JsonClass(generateAdapter = true)
public final class FilterAddEntity {
	public final long filterId;
	
	
	public FilterAddEntity(@Json(name = "id") long filterId) {
		this.filterId = filterId;
	}
	
	
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FilterAddEntity)) {
			return false;
		}
		
		FilterAddEntity myClass = (FilterAddEntity) other;
		if (filterId != myClass.filterId) {
			return false;
		}
		return true;
	}
	
	
	@Override
	public int hashCode() {
		// Same folding as Long.hashCode: the high and low 32-bit halves are XORed, so id
		// 0x100000002 hashes to 3.
		return (int) (filterId ^ (filterId >>> 32));
	}
	
	
	@Override
	public String toString() {
		return ToStringHelper.finish(new StringBuilder("FilterAddEntity(id="), filterId, ")");
	}
	
	
	public FilterAddEntity copy(@Json(name = "id") long filterId) {
		return new FilterAddEntity(filterId);
	}
}
