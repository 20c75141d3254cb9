/*
 * Holds a card type's display name and its identifying token.
 */
package com.eldavik.ncpmobile.data;

public class CardTypeData {

	public String name;
	public String token;

}
