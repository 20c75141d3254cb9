/*
 * Makes Gson skip every private field in both directions while never skipping a whole class, so
 * only non-private fields are written or read.
 */
package com.mivanex.android.webclient.serializing;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.lang.reflect.Modifier;

public class ACGSerializerExclusionStrategy implements ExclusionStrategy {

	@Override
	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}

	@Override
	public boolean shouldSkipField(FieldAttributes fieldAttributes) {
		return fieldAttributes.hasModifier(Modifier.PRIVATE);
	}

}
