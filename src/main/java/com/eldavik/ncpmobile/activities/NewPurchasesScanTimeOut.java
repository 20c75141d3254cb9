/*
 * Handles a scan that timed out without a barcode. It plays a beep when the ringer is in normal
 * mode, then shows a dialog that cannot be cancelled and offers up to three choices. Enter code
 * starts a blank current item and opens item detail. The no-barcode choice, offered only when the
 * code book option is on and the code book is non-empty, clears the current item and opens the
 * code book browser. Try again reopens the scanner and removes this screen a second later. Each
 * path navigates through the NewPurchasesGroup captured in onCreate.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.data.ScannedItemInfo;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.utilities.TripManager;

public class NewPurchasesScanTimeOut extends Activity{

	private NewPurchasesGroup parent;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();

		 // The dialog and all three button handlers go through this group, since this activity
		 // runs inside it.
		 parent = (NewPurchasesGroup)getParent();
	
	}
  
	public void onResume(){
		super.onResume();
	       
		AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){
			// The player releases itself when playback ends, so nothing else has to keep a
			// reference to it.
			MediaPlayer mp = MediaPlayer.create(NewPurchasesScanTimeOut.this, R.raw.beep);
			mp.start();
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
				
			});
		}
		
		final ConfigAuthority configAuthority = ConfigAuthority.getInstance(NewPurchasesScanTimeOut.this);
        
		
		// The builder is given the parent group as its context rather than this embedded activity.
		final AlertDialog.Builder builder = new AlertDialog.Builder(parent);
		
	    		
		builder.setTitle(getString(R.string.time_out));
		builder.setMessage(getString(R.string.no_barcode_found));
		builder.setPositiveButton(getString(R.string.enter_code), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				
				Intent intentOpenItemDetail = new Intent(NewPurchasesScanTimeOut.this, NewPurchasesItemDetailScreen.class);
        
		        // A manually entered item starts with an empty barcode, price 0 and quantity 1.
		        ScannedItemInfo currentItem = new ScannedItemInfo();
		        
		        currentItem.Barcode = "";
		        currentItem.Scanned = false;
		        currentItem.isFromCodeBook = false;
		        currentItem.Price = 0.0;
		        currentItem.Quantity = 1;
		        
		        TripManager.getTrip().setCurrentItem(currentItem);
		        
		        parent.startChildActivity("NPItemDetail", intentOpenItemDetail);
		        parent.killThisAndStartNew("NPScanTimeout", "NPItemDetail", intentOpenItemDetail);
			}
			
		});
		

		
		// The code book choice appears only when the option is enabled and the stored code book
		// has at least one element.
		if (configAuthority.getOption(ConfigAuthority.StaticBoolType.UsesCodeBook) && (NCPMobileApp.DataUtils.getCodeBook().size() > 0)){
			builder.setNegativeButton(getString(R.string.nobarcode), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// With no current item, the code book screen builds a fresh item from the
					// chosen element instead of updating an old one.
					TripManager.getTrip().setCurrentItem(null);
					Intent intentOpenItem = new Intent(NewPurchasesScanTimeOut.this, NewPurchasesNonBarcodeItems.class);  
					// The code book screen navigates through this static field, so it must be set
					// before that screen is started.
					NewPurchasesNonBarcodeItems.parent = parent;

					parent.killThisAndStartNew("NPScanTimeout", "NPNonBarCodeItems", intentOpenItem);
				}
			});
		}
		
		builder.setNeutralButton(getString(R.string.try_again), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

				ActivityCapture.setParentWithLoad((NewPurchasesGroup)getParent());
        		Intent intentOpenScan = new Intent(NewPurchasesScanTimeOut.this.getParent(), ActivityCapture.class);
                
                startActivity(intentOpenScan);
                
                // This screen is removed from the group one second after the scanner starts, not
                // at once.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                    	parent.killThis("NPScanTimeout");
                    }
                }, 1000);   
			}

		});	
		
		
		// With cancel disabled, the user has to choose one of the buttons to leave the dialog.
		builder.setCancelable(false);
		AlertDialog alert = builder.create();
		alert.show();
	}
}
