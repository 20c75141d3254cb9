package com.eldavik.ncpmobile.data;

import android.content.Context;

import com.eldavik.ncpmobile.R;

public class ShopperInfo {
	public int id;
	public String name;
	public String gender = " ";
	//Contains year of birth in integer format
	public Integer yearOfBirth;
	//Need to prevent from updating from web service
	public Boolean selected = false;				//Set to true for selected shopper
	public Boolean dummyRecord = false;				//Set to true for Edit button dummy record in gridView
	
	public ShopperInfo() {}
	
	/**
	 * Every String and boxed field of copyFrom is dereferenced, so none may be null; id is copied
	 * by value.
	 */
	public ShopperInfo(ShopperInfo copyFrom) {
		this.id = copyFrom.id;
		this.name = new String(copyFrom.name);
		this.gender = new String(copyFrom.gender);
		this.yearOfBirth = new Integer(copyFrom.yearOfBirth.intValue());
		this.selected = new Boolean(copyFrom.selected.booleanValue());
		this.dummyRecord = new Boolean(copyFrom.dummyRecord.booleanValue());
	}
	
	/**
	 * Only a case-insensitive match on the localized Male string gives M; anything else, including
	 * the blank default, gives F.
	 */
	public String getGenderShortString(Context ctx) {
		if (gender.equalsIgnoreCase(ctx.getString(R.string.Male)))
			return "M";
		 return "F";
	}
	
}
