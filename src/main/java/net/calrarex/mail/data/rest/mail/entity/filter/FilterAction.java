/*
 * Holds one filter action: its name and its optional arguments. Two more fields, type and args,
 * point at the same objects. Equality and hashing use only the name and the arguments.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of the <code>then</code> part of a {@link Filter}.
 */
@JsonClass(generateAdapter = true)
public final class FilterAction {
	/**
	 * The name of the action
	 */
	public final String actionName;
	/**
	 * Alias of actionName, assigned the same reference in the constructor.
	 */
	public final String type;
	
	/**
	 * The arguments of the action, may be null
	 */
	public final FilterActionArgs actionArgs;
	/**
	 * Alias of actionArgs, assigned the same reference in the constructor.
	 */
	public final FilterActionArgs args;
	
	
	public FilterAction(@Json(name = "name") String actionName,
	                    @Json(name = "args") FilterActionArgs actionArgs) {
		this.actionName = actionName;
		this.actionArgs = actionArgs;
		this.type = this.actionName;
		this.args = this.actionArgs;
	}
	
	
	public FilterAction copy(@Json(name = "name") String actionName,
	                         @Json(name = "args") FilterActionArgs actionArgs) {
		return new FilterAction(actionName, actionArgs);
	}
	
	
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FilterAction)) {
			return false;
		}
		
		FilterAction myClass = (FilterAction) other;
		if (!Intrinsics.areEqual(actionName, myClass.actionName)) {
			return false;
		}
		if (!Intrinsics.areEqual(actionArgs, myClass.actionArgs)) {
			return false;
		}
		return true;
	}
	
	
	@Override
	public int hashCode() {
		// actionName is hashed without a null check, so a null name throws here. The JSON adapter
		// rejects a missing or null name before construction.
		int $result = actionName.hashCode();
		$result = $result * 31 + (actionArgs == null ? 0 : actionArgs.hashCode());
		return $result;
	}
	
	
	@Override
	public String toString() {
		return "FilterAction(name=" + actionName + ", args=" + actionArgs + ")";
	}
}
