/*
 * Pairs the two land types with a string id and a display name, and gives linear lookups by either
 * value that return null when nothing matches.
 */
package com.velderia.dnraccess;

import java.util.ArrayList;
import java.util.List;

public enum LandTypes {
	PRIVATE_LAND("1","Private Land"),
	PUBLIC_LAND("2","Public Land");
	
	String landTypeId;
	String landTypeName;
	
	LandTypes(String landTypeId,String landTypeName)
	{
		this.landTypeId = landTypeId;
		this.landTypeName = landTypeName;
	}
	
	String getLandTypeId()
	{
		return landTypeId;
	}
	
	String getLandTypeName()
	{
		return landTypeName;
	}
	
	public static LandTypes valueOfId(String id)
	{
		for(LandTypes landTypes : LandTypes.values())
		{
			// Matching uses equals on the stored id, so valueOfId("1") gives PRIVATE_LAND, while
			// an unknown id or null gives null.
			if(landTypes.getLandTypeId().equals(id))
			{
				return landTypes;
			}
		}
		return null;
	}
	
	public static LandTypes valueOfName(String name)
	{
		for(LandTypes landTypes : LandTypes.values())
		{
			if(landTypes.getLandTypeName().equals(name))
			{
				return landTypes;
			}
		}
		return null;
	}
	
	/**
	 * Although this is an instance method, every constant returns the same list of all names in
	 * declaration order.
	 */
	public List<String> landNames()
	{
		List<String> landTypeNames = new ArrayList<String>();
		for(LandTypes landTypes : LandTypes.values())
		{
			landTypeNames.add(landTypes.getLandTypeName());
		}
		
		return landTypeNames;
	}
}
