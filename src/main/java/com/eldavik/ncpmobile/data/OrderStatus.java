/*
 * Status of a reward order, with the brand and the issued card's number, PIN, state, delivery
 * details, images and token.
 */
package com.eldavik.ncpmobile.data;

public class OrderStatus {
	public String status;
	public String brandId;
	public String brandName;
	public String cardId;
	public String cardNumber;
	public String cardPin;
	public String cardStatus;
	public String cardDeliveryDate;
	public String cardImageUrl;
	public String cardUrl;
	public String cardToken;
	public String cardDeliveryEmail;
	public String cardBarcodeImageUrl;
}
