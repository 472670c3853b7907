package com.velderia.dnraccess;

import java.util.ArrayList;
import java.util.List;

/** Simple enumeration of yes/no values, each with an id code and a display
 * name, so the displayed text is independent of the stored value.
 */
public enum YesNo {
	YES("Y", "Yes"),
	NO("N", "No");

	String ynId;
	String ynName;
	
	YesNo(String id, String name) {
		this.ynId = id;
		this.ynName = name;
	}

	String getYNId() { return ynId; }
	String getYNName() { return ynName;}	
	// Returns YesNo with matching value
	public static YesNo valueOfId(String id) {
		for(YesNo ynDataTypes : values()) {
			if(ynDataTypes.getYNId().equals(id)) return ynDataTypes;
		}
		return null;
	}
	
	// Returns YesNo with matching value
	public static YesNo valueOfName(String name) {
		for(YesNo ynDataTypes : values()) {
			if(ynDataTypes.getYNName().equals(name)) return ynDataTypes;
		}
		return null;
	}
	
	
	// Collects all yes no names into a list
	public List<String> ynNames() {
		List<String> ynNames = new ArrayList<String>();
		for ( YesNo ynDataType : YesNo.values()) { ynNames.add(ynDataType.getYNName());}
		return ynNames;
	}
}
