/*
 * Builds the XML transmission for a shopping trip in two passes. createXml first serializes the
 * current trip as one TTx element into its own buffer. It merges that element into the stored list
 * of earlier TTx strings, dropping any that lack a closing tag, and saves the list back. It then
 * writes a call element whose FrSc child carries device, user and time attributes, the RaF emails
 * and, copied in as raw bytes, every stored TTx string. The TTx pass must run first, because FrSc
 * takes its Att count and its body from the updated list.
 */
package com.eldavik.ncpmobile.utilities;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.util.Xml;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.NCPMobileApp;
import com.eldavik.ncpmobile.data.CouponData;
import com.eldavik.ncpmobile.data.PromotionTypeData;
import com.eldavik.ncpmobile.data.ScannedItemInfo;
import com.eldavik.ncpmobile.data.ShopperInfo;
import com.eldavik.ncpmobile.interfaces.ConfigSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import org.xmlpull.v1.XmlSerializer;

public class CreateTransmissionXML {

	/**
	 * Writes the outer call document into baos, while ttxserializer writes only the current trip's
	 * TTx into ttxbaos.
	 */
	XmlSerializer serializer;
	XmlSerializer ttxserializer;
	ByteArrayOutputStream baos;
	ByteArrayOutputStream ttxbaos;
	TripManager trip;
	/**
	 * Starts empty; createXml replaces it with the stored trip list plus the new TTx, and
	 * createFrScTag copies each entry verbatim into the output.
	 */
	ArrayList<String> ttxTags;
	Context mContext;
	/**
	 * When true the FrSc element is marked tp="Poll", otherwise tp="Manual".
	 */
	boolean m_noPurchase;

	public CreateTransmissionXML(Context context, TripManager t, boolean noPurchase) {
		mContext = context;
		m_noPurchase = noPurchase;
		ttxTags = new ArrayList<String>();
		trip = t;
		serializer = Xml.newSerializer();
		baos = new ByteArrayOutputStream();
		ttxserializer = Xml.newSerializer();
		ttxbaos = new ByteArrayOutputStream();
	}
	
	/**
	 * Each pass prints and swallows its own errors. If the first pass throws before the stored
	 * list is read, ttxTags stays empty and FrSc is written with no TTx body.
	 */
	public String createXml() {
        
        // Runs before any trip field is read by the serializers.
        trip.prepareToSend();
		
        try {
        	// startDocument is never called here, so ttxbaos holds just the bare TTx element,
        	// ready to be embedded inside FrSc.
        	ttxserializer.setOutput(ttxbaos, "us-ascii");
        	createTTxTag();
			ttxserializer.flush();

			// clean up any leftover tags
			ttxTags = NCPMobileApp.DataUtils.getTrips();
			// The iterator's remove lets entries be deleted while walking the list; an entry
			// lacking "</TTx>" is treated as incomplete and dropped.
			for (Iterator<String> it = ttxTags.iterator(); it.hasNext();) {
				if (!it.next().contains("</TTx>")) {
					it.remove();
				}
			}
			String str = ttxbaos.toString();
			// When trip.store is null, createTTxTag writes nothing and str is empty, so nothing is
			// added, but the cleaned list is still saved.
			if (str != null && str.length() > 1) {
				ttxTags.add(str);
			}
			// Saving here means the Att count read later in createFrScTag already includes this
			// trip; two complete stored trips plus this one give Att="3".
			NCPMobileApp.DataUtils.setTrips(ttxTags);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
        try {
            serializer.setOutput(baos, "us-ascii");
            // Indenting applies only to markup produced by the serializer; the raw TTx bytes are
            // written exactly as stored.
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);

            createCallTag();
            				
			// endDocument closes any tags still open and flushes the output.
			serializer.endDocument();
		    serializer.flush();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return baos.toString();
	}
		
	/**
	 * Uses the emails held by the TripManager.getTrip() singleton rather than the trip field,
	 * falling back to the stored list when the singleton has none; each address gets its own RaF
	 * element, and an empty list writes none.
	 */
	private void createRafTag() throws IllegalArgumentException, IllegalStateException, IOException {
		// Refer a Friend Email Addresses
		ArrayList<String> referAFriendEmails;
		if (TripManager.getTrip().referAFriendEmails != null) {
			referAFriendEmails = TripManager.getTrip().referAFriendEmails;
		}
		else {
			referAFriendEmails = NCPMobileApp.DataUtils.getReferAFriendEmails();
		}
		if (referAFriendEmails.size() > 0) {
			for (String email: referAFriendEmails) {
				serializer.startTag(null, "RaF");
				serializer.text(email);
				serializer.endTag(null, "RaF");
			}
		}
	}
	
	
	/**
	 * The call attributes are fixed literal strings; the only child is FrSc.
	 */
	private void createCallTag() throws IllegalArgumentException, IllegalStateException, IOException {
		serializer.startTag(null, "call");
		serializer.attribute(null, "mac", "SERVER_NAME");
		serializer.attribute(null, "num", "SERVER_CALL_NUMBER");
		serializer.attribute(null, "line", "0");
		serializer.attribute(null, "dt", "SERVER_TRANSMISSION_DATE");
		serializer.attribute(null, "tm", "SERVER_TRANSMISSION_TIME");
		createFrScTag();
		serializer.endTag(null, "call");
	}
	
	private void createFrScTag() throws IllegalArgumentException, IllegalStateException, IOException {
		
		// The send time is formatted as zero-padded yyyyMMdd and HHmmss; for example, month 3 and
		// day 5 become "03" and "05", and 9:07:04 gives Tm "090704".
		Calendar calendar = Calendar.getInstance();
		
		String month = Integer.toString(calendar.get(Calendar.MONTH) + 1);		// months in java are Jan = 0...
		String day = Integer.toString(calendar.get(Calendar.DAY_OF_MONTH));
		String hour = Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
		String minute = Integer.toString(calendar.get(Calendar.MINUTE));
		String sec = Integer.toString(calendar.get(Calendar.SECOND));
		
    	if (month.length() == 1) {
    		month = "0" + month;
    	}
    	if (day.length() == 1) {
    		day = "0" + day;
    	}
    	if (hour.length() == 1) {
    		hour = "0" + hour;
    	}
    	if (minute.length() == 1) {
    		minute = "0" + minute;
    	}
    	if (sec.length() == 1) {
    		sec = "0" + sec;
    	}		    	    	
    	
		String year = Integer.toString(calendar.get(Calendar.YEAR));
		
    	String date = year + month + day;
    	String time = hour + minute + sec;    	
		
		serializer.startTag(null, "FrSc");		
		serializer.attribute(null, "PID", NCPMobileApp.DataUtils.getUsername());
		serializer.attribute(null, "ANum", NCPMobileApp.DataUtils.getUID());
		// Counts the stored trips after createXml saved the list, so the new trip is included.
		serializer.attribute(null, "Att", Integer.toString(NCPMobileApp.DataUtils.getTrips().size()));
		serializer.attribute(null, "Dt", date);
		serializer.attribute(null, "Tm", time);
		serializer.attribute(null, "ver", NCPMobileApp.m_instance.getString(R.string.chip_version));
		if (m_noPurchase) {
		    serializer.attribute(null, "tp", "Poll");
		}
		else {
            serializer.attribute(null, "tp", "Manual");
		}
		
		String deviceModel = Build.MODEL;
		String osVersion = Build.VERSION.RELEASE;			// get the Android version, e.g. 2.3
	    serializer.attribute(null, "model", deviceModel);
	    serializer.attribute(null, "osver", osVersion);
		
		createRafTag();
		
		// the TTx tags are already serialized XML, so they are written to the output as they are
		serializer.text("");
		// The empty text forces the pending FrSc start tag to be closed with '>', and the flush
		// moves all buffered serializer output into baos, so the raw bytes below land after that
		// tag and not ahead of it.
		serializer.flush();
		for (int i = 0; i < ttxTags.size(); i++) {
			// Bytes go straight into baos and bypass the serializer, so they are not escaped; each
			// entry is one whole TTx element.
			baos.write(ttxTags.get(i).getBytes("us-ascii"));
		}
		
		// The serializer still tracks FrSc as open, so its end tag follows the raw bytes.
		serializer.endTag(null, "FrSc");

	}
	
	/**
	 * A missing shoppingDate is set to now on the trip itself, so later reads see the same time.
	 * TDt is yyyyMMdd and TTm is HHmm, without seconds; with no store nothing at all is written.
	 */
	private void createTTxTag() throws IllegalArgumentException, IllegalStateException, IOException {
		
		
		if (trip.shoppingDate== null) {
			trip.shoppingDate = Calendar.getInstance();
		}
		
		String month = Integer.toString(trip.shoppingDate.get(Calendar.MONTH) + 1);		// months in java are Jan = 0...
		String day = Integer.toString(trip.shoppingDate.get(Calendar.DAY_OF_MONTH));
		if (month.length() == 1) {
			month = "0" + month;
		}
		if (day.length() == 1) {
			day = "0" + day;
		}
		String year = Integer.toString(trip.shoppingDate.get(Calendar.YEAR));
    	String date = year + month + day; 

		String hour = Integer.toString(trip.shoppingDate.get(Calendar.HOUR_OF_DAY));
		String minute = Integer.toString(trip.shoppingDate.get(Calendar.MINUTE));
    	if (hour.length() == 1) {
    		hour = "0" + hour;
    	}
    	if (minute.length() == 1) {
    		minute = "0" + minute;
    	}		    	    	
    	String time = hour + minute;    	
    	
    	
    	if (trip.store != null) {
		    // add all the trip info		    
		    
		    try {
		    	ttxserializer.startTag(null, "TTx");
				
				// NNI code, if we have it
				if (trip.store.nniCode != null) {
					ttxserializer.attribute(null, "NNI", trip.store.nniCode);
				}
	
				// 1 when the store requires prices, otherwise 0
				ttxserializer.attribute(null, "ind", Integer.toString(trip.store.isPriceRequired ? 1 : 0));
				ttxserializer.attribute(null, "st_n", trip.store.storeNum);
				ttxserializer.attribute(null, "TDt", date);
				ttxserializer.attribute(null, "TTm", time);
		    	// num is elemCount+1, so the main shopper gets num="1" and additional shopper i
		    	// gets num i+2; a skipped shopper leaves a gap in the numbering.
		    	createShTag(0, trip.mainShopper);
		    	
				if (trip.additionalShoppers != null) {
					for(int i = 0; i < trip.additionalShoppers.size(); i++) {										
						createShTag(i + 1, trip.additionalShoppers.get(i));							
					}
				}
		    				
				// FShp errors are caught on their own, so the UPCR items are still written.
				try {
					createFShpTag();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				
				// One UPCR per scanned item, in list order.
				if (trip.scannedItems != null) {
					for(int i = 0; i < trip.scannedItems.size(); i++) {										
						createUPCRTag(trip.scannedItems.get(i));							
					}
				}		

				// These four share one try, so an exception in one skips those after it, but TTx
				// is still closed below.
				try {
					createMopTag();	
					createAmtTag();		
					createGpsTag();
					createOhmcTag();
				}
				catch (Exception e) {
					e.printStackTrace();					
				}
				
				ttxserializer.endTag(null, "TTx");
		    }
		    
		    catch (Exception e) {
		    	String str = "";
		    	str = str + e.toString();
				// Closing here keeps ttxbaos a balanced element after a failure part-way through;
				// if closing fails as well, the error is only printed.
				try {
					ttxserializer.endTag(null, "TTx");
				} catch (Exception e1) {
					e1.printStackTrace();
				}
		    }

		}	    

	}
	
	/**
	 * Writes nothing for a null or dummy shopper, or when the NCP_MOBILE variant has the shopper
	 * screen turned off.
	 */
	private void createShTag(int elemCount, ShopperInfo shopper) throws IllegalArgumentException, IllegalStateException, IOException {		
		
		if (shopper == null || shopper.dummyRecord) {
			return;
		}
		
		ConfigAuthority authority = ConfigAuthority.getInstance(mContext);
		if (!authority.getOption(ConfigAuthority.ConfigBoolType.ShowShopperScreen) && (authority.getBuildVariant() == ConfigSettings.BuildVariant.NCP_MOBILE)) {
			return;
		}
			    
	    ttxserializer.startTag(null, "Sh");
	    // Attribute errors are caught here so that Sh is always closed; a null yearOfBirth, for
	    // example, throws at toString, and Sex and name are then left out.
	    try {
	    	ttxserializer.attribute(null, "num", Integer.toString(elemCount + 1));
	    	ttxserializer.attribute(null, "BY", shopper.yearOfBirth.toString());
		    ttxserializer.attribute(null, "Sex", shopper.getGenderShortString(mContext));
		    ttxserializer.attribute(null, "name", shopper.name);
	    }
		catch (Exception e) {
			Log.d("Sh tag", "Exception thrown");
		}
	    ttxserializer.endTag(null, "Sh");
	}
	
	/**
	 * FShp is written only when the frequent-shopper or double-coupon option is on; each of Val
	 * and DCpn appears only under its own option.
	 */
	private void createFShpTag() throws IllegalArgumentException, IllegalStateException, IOException {		
		if (trip == null) {
			return;
		}
    	
		if ((ConfigAuthority.getInstance(mContext).getOption(ConfigAuthority.ConfigBoolType.ShowFrequentShopperCard)) ||
			(ConfigAuthority.getInstance(mContext).getOption(ConfigAuthority.ConfigBoolType.ShowDoubleCoupon))) {
		    ttxserializer.startTag(null, "FShp");
		    if (ConfigAuthority.getInstance(mContext).getOption(ConfigAuthority.ConfigBoolType.ShowFrequentShopperCard)) {
				ttxserializer.attribute(null, "Val",  trip.usedFreqShopperCard ? "Yes" : "No");
				// Lty needs all three: the card was used, the trip singleton has a card, and the
				// card-list option is on.
				if (trip.usedFreqShopperCard && (TripManager.getTrip().freqShopperCard != null) && ConfigAuthority.getInstance(mContext).getOption(ConfigAuthority.ConfigBoolType.ShowFrequentShopperCardList)) {
					ttxserializer.attribute(null, "Lty", TripManager.getTrip().freqShopperCard.token);
				}
		    }
			if (ConfigAuthority.getInstance(mContext).getOption(ConfigAuthority.ConfigBoolType.ShowDoubleCoupon)) {
				ttxserializer.attribute(null, "DCpn", trip.usedDoubleCoupons ? "Yes" : "No");
			}
		    ttxserializer.endTag(null, "FShp");		
		}		
	}

	/**
	 * The item's attributes are written only when Barcode is set; Amt is written only when Price
	 * is set.
	 */
	private void createUPCRTag(ScannedItemInfo item) throws IllegalArgumentException, IllegalStateException, IOException {
		
		if (item == null) {
			return;
		}

		ttxserializer.startTag(null, "UPCR");		    	
		if (item.Barcode != null) {
			ttxserializer.attribute(null, "UPC", item.Barcode);
			// Scanned true gives "S"; null or false gives "M".
			if (item.Scanned != null && item.Scanned) {
				ttxserializer.attribute(null, "SK", "S");
			}
			else {
				ttxserializer.attribute(null, "SK", "M");
			}
			// Only a 12- or 13-character barcode is "Long", so an 8-digit one is "Short".
			if (item.Barcode.length() == 12 || item.Barcode.length() == 13) {
				ttxserializer.attribute(null, "tp", "Long");
			}
			else {
				ttxserializer.attribute(null, "tp", "Short");
			}
		}
		if (item.Price != null) {
			ttxserializer.startTag(null, "Amt");
			// Price in cents, rounded to the nearest cent; for example, 2.5 gives "250".
			Double temp = item.Price.doubleValue() * 100;
			// Math.round on the Double returns a long, so any amount becomes a whole number of
			// cents, e.g. 3.999 gives 399.9 and then "400".
			String price = Long.toString(Math.round(temp));
			ttxserializer.text(price);
			ttxserializer.endTag(null, "Amt");		    		
		}
		ConfigAuthority authority = ConfigAuthority.getInstance(mContext);
		// The real quantity is sent when the option is on or the variant is not NCP_MOBILE, and
		// only if Quantity is set.
		if (authority.getOption(ConfigAuthority.ConfigBoolType.ShowCodeBookItemQty) || (authority.getBuildVariant() != ConfigSettings.BuildVariant.NCP_MOBILE)) {
			if (item.Quantity != null) {
				ttxserializer.startTag(null, "Qty");
				ttxserializer.text(item.Quantity.toString());
				ttxserializer.endTag(null, "Qty");		    	
			}
		}
		else {
			// Otherwise Qty is always "1", whatever item.Quantity holds.
			ttxserializer.startTag(null, "Qty");
			ttxserializer.text("1");
			ttxserializer.endTag(null, "Qty");		    					
		}
		
		// check for promo/coupon items
		if (item.Promotion != null && item.Promotion) {
			createDealTag(item);
		}
		
		ttxserializer.endTag(null, "UPCR");
		
		// NSD02 code book item?  
		if (ConfigAuthority.getInstance(mContext).getOption(ConfigAuthority.StaticBoolType.UsesNSDO2) &&
			ConfigAuthority.getInstance(mContext).getOption(ConfigAuthority.StaticBoolType.UsesCodeBook) &&
			item.isNSDo2() && (item.CodeBookBarcode != null)) {
			// Yes, write the code book entry as a separate UPCR tag
			ttxserializer.startTag(null, "UPCR");
			// This second UPCR carries only UPC, SK and tp, with no Amt, Qty or Deal.
			ttxserializer.attribute(null, "UPC", item.CodeBookBarcode);
			if (item.Scanned != null && item.Scanned) {
				ttxserializer.attribute(null, "SK", "S");
			}
			else {
				ttxserializer.attribute(null, "SK", "M");
			}
			if (item.CodeBookBarcode.length() == 12 || item.CodeBookBarcode.length() == 13) {
				ttxserializer.attribute(null, "tp", "Long");
			}
			else {
				ttxserializer.attribute(null, "tp", "Short");
			}
			ttxserializer.endTag(null, "UPCR");
		}

	}

	/**
	 * Coupon entries come first, then one Sale for each TYPE_1 promotion that has a token; the
	 * Deal element is written even when neither is present.
	 */
	private void createDealTag(ScannedItemInfo item) throws IllegalArgumentException, IllegalStateException, IOException {
		ttxserializer.startTag(null, "Deal");
		
		if(item.couponData != null)
			createCpnTag(item);
		
		if (item.promotionsList != null) {
			for (int i = 0; i < item.promotionsList.size(); i++) {
				PromotionTypeData data = item.promotionsList.get(i);
				if (data.type.intValue() == PromotionTypeData.TYPE_1) {
				    if (data.promoToken != null) {
						ttxserializer.startTag(null, "Sale");
						ttxserializer.attribute(null, "tp", data.promoToken);
						ttxserializer.endTag(null, "Sale");
				    }
				}
			}
		}
		
		ttxserializer.endTag(null, "Deal");
		
	}	
	
	private void createCpnTag(ScannedItemInfo item) throws IllegalArgumentException, IllegalStateException, IOException {		
		
		for(int i = 0; i < item.couponData.size(); i++) {		
			CouponData coupon = item.couponData.get(i);
			ttxserializer.startTag(null, "Cpn");
			if (coupon.promoType != null) {
				ttxserializer.attribute(null, "tp", coupon.promoType.promoToken);
			}
			if ((coupon.promoSource != null) && (coupon.promoSource.source != null)) {
				ttxserializer.attribute(null, "cod", coupon.promoSource.source);
			}
			if (coupon.promoFaceValue != null) {
				ttxserializer.startTag(null, "Amt");
				// Face value in cents, rounded to the nearest cent.
				Double temp = coupon.promoFaceValue.doubleValue() * 100;
				String price = Long.toString(Math.round(temp));
				ttxserializer.text(price);
				ttxserializer.endTag(null, "Amt");
			}
		    ttxserializer.endTag(null, "Cpn");
		}	
	}

	/**
	 * Mop is written only when the payment-method option is on; a missing method or token is sent
	 * as "Other".
	 */
	private void createMopTag() throws IllegalArgumentException, IllegalStateException, IOException {		
		if (trip == null) {
			return;
		}
		if (ConfigAuthority.getInstance(mContext).getOption(ConfigAuthority.ConfigBoolType.ShowPaymentMethod)) {
			ttxserializer.startTag(null, "Mop");
			if ((trip.paymentMethod == null) || (trip.paymentMethod.token == null)) {
				ttxserializer.attribute(null, "tp", "Other");
			}
			else {
				ttxserializer.attribute(null, "tp", trip.paymentMethod.token);
				// A CC child with the trip's card type is added only for methods that have card
				// types.
				if (trip.paymentMethod.hasCardTypes) {
					ttxserializer.startTag(null, "CC");
					ttxserializer.attribute(null, "tp", trip.cardType.token);
					ttxserializer.endTag(null, "CC");
				}
			}
			ttxserializer.endTag(null, "Mop");
		}
	}

	private void createAmtTag() throws IllegalArgumentException, IllegalStateException, IOException {		
		if (trip == null) {
			return;
		}
		ttxserializer.startTag(null, "Amt");
		// Total in cents, rounded to the nearest cent; for example, 12.5 gives "1250".
		Double temp = trip.totalSpent * 100.0;
		String price = Long.toString(Math.round(temp));
		ttxserializer.text(price);
		ttxserializer.endTag(null, "Amt");
	}

	private void createOhmcTag() throws IllegalArgumentException, IllegalStateException, IOException {
		// OHMC is written only when the product-use option is on and the trip has a product use.
		if ((ConfigAuthority.getInstance(mContext).getOption(ConfigAuthority.ConfigBoolType.ShowProductUse)) && (trip.productUse != null)) {
			ttxserializer.startTag(null, "OHMC");
			ttxserializer.attribute(null, "tp", trip.productUse.getToken());
			ttxserializer.endTag(null, "OHMC");
		}
	}

	private void createGpsTag() throws IllegalArgumentException, IllegalStateException, IOException {		
		// Zero counts as missing, so a position with latitude or longitude exactly 0 writes no Gps
		// element.
		if ((trip.latitude != 0) && (trip.longitude != 0)) { 
			ttxserializer.startTag(null, "Gps");
			ttxserializer.attribute(null, "Lat", Double.toString(trip.latitude));
			ttxserializer.attribute(null, "Long", Double.toString(trip.longitude));
			ttxserializer.endTag(null, "Gps");
		}
	}


}
