/*
 * Landing screen of the new-purchase flow, hosted in NewPurchasesGroup. onCreate clears the trip
 * shared through TripManager. Each resume sets up the shared header bar, where help toggles an
 * overlay image and the left button opens the information screen, and fetches inbox messages. New
 * purchase opens channel selection. No new purchases builds the transmission XML for an empty
 * trip, sends it through WebServiceClient, and starts a database download whose failures are
 * retried through onFinish. handleTransmitCallback has three outcomes: success shows a thank-you
 * and any server messages, a rejection without an error logs the user out, and an error offers
 * retry or later.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.data.CodeBookElement;
import com.eldavik.ncpmobile.data.Messages;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.interfaces.ConfigSettings;
import com.eldavik.ncpmobile.interfaces.DownloadCallback;
import com.eldavik.ncpmobile.utilities.CodeBookBackgroundImageDownload;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.utilities.CreateTransmissionXML;
import com.eldavik.ncpmobile.utilities.TripManager;
import com.eldavik.ncpmobile.web.DownloadDatabaseItems2;
import com.eldavik.ncpmobile.web.WebServiceClient;
import com.urbanairship.UAirship;
import com.mivanex.android.restclient.CancelableRunnable;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewPurchasesScreen extends Activity implements DownloadCallback{
	
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();

        setContentView(R.layout.newpurchases);
    	// Clear the memory objects for the new trip
    	TripManager.getTrip().mainShopper = null;
    	// Lists are cleared only when they exist. Then TripManager.resetTrip is called on the trip
    	// after these fields are set.
    	if(TripManager.getTrip().additionalShoppers != null){
    		TripManager.getTrip().additionalShoppers.clear();
    	}
    	TripManager.getTrip().store = new StoreInfo();
    	TripManager.getTrip().shoppingDate = Calendar.getInstance();
    	if(TripManager.getTrip().scannedItems != null){
    		TripManager.getTrip().scannedItems.clear();
    	}
    	
    	TripManager.resetTrip();

    	
        // The overlay belongs to the shared header bar. doOverlay toggles it, and setUpHeader
        // gives it its image and click handler.
        mOverlay = NCPMobileApp.headerBar.Overlay;
		mOverlay.setVisibility(View.GONE);	
		
		// Hide the No New Purchases button for NCP_MOBILE
		if(ConfigAuthority.getInstance(this).getBuildVariant() == ConfigSettings.BuildVariant.NCP_MOBILE) {
			View vw = this.findViewById(R.id.noNewPurchasesButton);
			if(vw != null) {
				vw.setVisibility(View.GONE);
			}
		}
		

    }

    public void onStop(){
        super.onStop();
    }
    
	protected void onResume(){		
        // The header is configured before super.onResume, on every return to this screen.
        setUpHeader();
		super.onResume();
		
		UAirship.shared().getInbox().fetchMessages();
	}
	
	protected void onPause(){
		// The header bar is shared, so the info button shown in setUpHeader is hidden again when
		// this screen loses focus.
		NCPMobileApp.headerBar.HeaderButtonLeft.setVisibility(View.INVISIBLE);
		
		super.onPause();
	}
	
	public void setUpHeader(){
        
    	TabHeaderBar tabHeader = NCPMobileApp.headerBar;
    	
        tabHeader.Header.setVisibility(View.VISIBLE);
        
        // This variant gets a white header. Blue icons are chosen below to suit it, and white
        // icons for every other variant.
        if(ConfigAuthority.getInstance(this).getBuildVariant() == ConfigSettings.BuildVariant.CANADA_HOMESCAN) {
            tabHeader.Header.setBackgroundColor(Color.parseColor("#FFFFFF"));        	
        }
        
        tabHeader.HeaderButton1.setVisibility(View.VISIBLE);
        tabHeader.HeaderButton2.setVisibility(View.GONE);
        tabHeader.HeaderButton3.setVisibility(View.GONE);
        tabHeader.HeaderButton3.setOnClickListener(null);
        tabHeader.HeaderButton1.setOnClickListener(null);
        tabHeader.HeaderButton2.setOnClickListener(null);
        tabHeader.HeaderText.setText(getResources().getText(R.string.NewPurcaseLanding));
        if(ConfigAuthority.getInstance(this).getBuildVariant() == ConfigSettings.BuildVariant.CANADA_HOMESCAN) {
        	tabHeader.HeaderButton1.setImageResource(R.drawable.help_blue_homescreen);
        	tabHeader.HeaderButtonLeft.setImageResource(R.drawable.info_blue);
        }else{
        	tabHeader.HeaderButton1.setImageResource(R.drawable.help_white);
        	tabHeader.HeaderButtonLeft.setImageResource(R.drawable.icon_info_white);        	
        }
        
        tabHeader.HeaderButton1.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {

				doOverlay();
			}        	
        });
        
        tabHeader.HeaderButtonLeft.setVisibility(View.VISIBLE);
        tabHeader.HeaderButtonLeft.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				
				Intent intent1 = new Intent(NewPurchasesScreen.this, InformationScreen.class);
								
		        NewPurchasesGroup parent = (NewPurchasesGroup)getParent();
		        
		        TripManager.tripStarted = true;
		       		        
		        parent.startChildActivity("Information", intent1);							
				
			}
        	
        });
  
        tabHeader.Overlay.setVisibility(View.GONE);
        
        tabHeader.Overlay.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {

				doOverlay();
			}        	
        });
        tabHeader.Overlay.setImageResource(R.drawable.overlay_home_screen);
        
        tabHeader.HeaderButton1.setEnabled(true);
    }	

	public void newPurchaseClick(View v){
    	
    	Intent intent = new Intent(this, NewPurchasesSelectChannel.class);
        
        NewPurchasesGroup parent = (NewPurchasesGroup)getParent();
 
        parent.startChildActivity("NPSelectChannel", intent);	
    }
	
	public void noNewPurchaseClick(View v){
		
    	// Now send the transmission
        
        TripManager.resetTrip();
        TripManager.getTrip().shoppingDate = Calendar.getInstance();
        // The XML is built from the freshly reset trip and kept in xmlString, so the Retry button
        // resends the same payload.
        CreateTransmissionXML createXml = new CreateTransmissionXML(this,TripManager.getTrip(), true);
        xmlString =  createXml.createXml();
        // The string names handleTransmitCallback below as the result handler. Renaming that
        // method means changing this string and the one in the Retry handler.
        WebServiceClient.transmit(this,"handleTransmitCallback", true, getParent(), "",getString(R.string.transmitting),false,xmlString);
        
		// The retry counter read by onFinish restarts at 0 for each new download.
		mDownloadCount = 0;
		
		new DownloadDatabaseItems2(this, this, null).execute();
    }
    
    public void handleTransmitCallback(Messages messages, Exception e) {
    	
    	// An exception replaces any returned messages with a failed one. The branches below then
    	// see success as false, and e decides between the rejection branch and the error branch.
    	if(e != null) {
    		// An error occured
    		messages = new Messages();
    		messages.success = false;
    	}
    	
		if (messages.success) {
			
	        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

	        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){
	        	mp = MediaPlayer.create(NewPurchasesScreen.this, R.raw.beep);
				mp.start();
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

					@Override
					public void onCompletion(MediaPlayer mpNew) {
						mpNew.release();
					}
					
				});
	        }			
			
			NCPMobileApp.DataUtils.setLastSuccessfulTransmitDate(Calendar.getInstance());
	        
	        String message;
	        
            AlertDialog.Builder  builder = new AlertDialog.Builder(this.getParent());  
        
	        builder.setTitle(R.string.thank_you);
			message = getString(R.string.new_success);
	        
	        builder.setMessage(message)
	        .setCancelable(false)
	        .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
	        	public void onClick(DialogInterface dialog, int id) {
	            	dialog.cancel();
	     		 }});
                        
	        
	        AlertDialog dialog = builder.create();
	        
	        dialog.show();
	        //========================================================
			NCPMobileApp.DataUtils.clearTrips();
			NCPMobileApp.DataUtils.clearReferAFriendEmails();
			NCPMobileApp.DataUtils.setLastSuccessfulTransmitDate(Calendar.getInstance());
	        //========================================================
			
			// And deal with any messages
			
			for(int i = 0; i < messages.messages.size(); i++) {
			
				String title = messages.messages.get(i).title;
				
				message = messages.messages.get(i).message;

				// Server messages with empty text are skipped. Each non-empty one gets its own
				// dialog, opened after the thank-you dialog.
				if (message.length() > 0) {
					AlertDialog.Builder  messageBuilder = new AlertDialog.Builder(this.getParent());
							  
					messageBuilder.setTitle(title);
					messageBuilder.setMessage(message)
							.setPositiveButton(getString(android.R.string.ok),new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {	
									dialog.cancel();
				     			}
							});
					AlertDialog dialog2 = messageBuilder.create();
					dialog2.show();
				}
			}
					
		}
		// The transmission was rejected without an error; log the user out.
		else if (e == null) {
	        
	        AlertDialog.Builder  builder = new AlertDialog.Builder(this.getParent());  
	        
	        builder.setMessage(getString(R.string.unable_to_send_logout))
	        .setCancelable(false)   
	        
	        .setNegativeButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int id) {
	            	// A rejection records the failed attempt, clears the logged-in flag and opens
	            	// the login screen.
	            	NCPMobileApp.DataUtils.setLastUnsuccessfulTransmitDate(Calendar.getInstance());
	            	
	                NCPMobileApp.DataUtils.setLoggedInSuccessfully(false);
	                
	            	
	            	dialog.cancel();
	            	
	                
	            	Intent intent = new Intent(NewPurchasesScreen.this.getParent(), LoginScreen.class);
	            	
	        		startActivity(intent);	
	     		 }});
			
	        AlertDialog dialog = builder.create();	        
	        dialog.show();
		}
		// The transmission failed with an error.
		else {
			
	        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

	        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){
	        	mp = MediaPlayer.create(NewPurchasesScreen.this, R.raw.failure);
				mp.start();
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

					@Override
					public void onCompletion(MediaPlayer mpNew) {
						mpNew.release();
					}
					
				});
	        }			
	        
	        AlertDialog.Builder  builder = new AlertDialog.Builder(this.getParent());

			// When a network connection is present, the dialog offers Retry with the same
			// xmlString or Later. Otherwise it only says that sending is not possible.
			if(CancelableRunnable.isNetworkConnected(this)) {
				
				builder.setTitle(getString(R.string.sorry))
			
				.setMessage(getString(R.string.new_timeout))

				.setCancelable(false)
		        .setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int id) {	
		            	
		            	// m_dialog is assigned before the dialog is shown, so it is already set by
		            	// the time any button can be pressed.
		            	m_dialog.cancel();
		            	
		            	WebServiceClient.transmit(NewPurchasesScreen.this,"handleTransmitCallback", true, getParent(), "",getString(R.string.transmitting),false,xmlString);		            	
		            }})	             
		        
		        .setNegativeButton(getString(R.string.later), new DialogInterface.OnClickListener() {
		        	public void onClick(DialogInterface dialog, int id) {
		        		
				        NCPMobileApp.DataUtils.setLastUnsuccessfulTransmitDate(Calendar.getInstance());
		            	
		            	m_dialog.cancel();		        		
		     		 }});     
			}
			else {
				
				builder.setTitle(getString(R.string.unable_to_send))
				.setMessage(getString(R.string.no_purchases_internet_not_connected))
				.setCancelable(false)
		        .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int id) {
		            	
		            	m_dialog.cancel();
		                              	
		            }});			
			}
			
			
			m_dialog = builder.create();			
	        m_dialog.show(); 

	        // The failed date is recorded whenever this dialog appears, and the Later button
	        // records it again.
	        NCPMobileApp.DataUtils.setLastUnsuccessfulTransmitDate(Calendar.getInstance());
	        //========================================================
			
		}
	}
   
    AlertDialog m_dialog;
    
    private int mDownloadCount;
    
    String xmlString;
    
    MediaPlayer mp;
    

    
    ImageView mOverlay;

    /**
     * Checks a file in the app's private storage by opening it. Any IOException, including a file
     * that is not found, counts as absent.
     */
    public boolean doesCodeBookImageFileExist(String fileName) {
		
		FileInputStream fis = null;
		
		try {
			
				fis = openFileInput(fileName);

				fis.close();
		
		} catch (IOException e) {
		
			return false;
		}
		
		return true;
	}
	
	public void checkDownloads(){
		
		List<CodeBookElement> dataFromDB = NCPMobileApp.DataUtils.getCodeBook();		
		
		final List<String> filesToDownloadTemp = new ArrayList<String>();
		
		for(int i=0; i<dataFromDB.size(); i++){
			
			if (dataFromDB.get(i).pictureUrl != null){
				String url = dataFromDB.get(i).pictureUrl;
				// The same rule the code book browser uses to load images: the stored file name is
				// the text after the last slash of the URL.
				String ext = url.substring(url.lastIndexOf("/") + 1);

				if (doesCodeBookImageFileExist(ext) == false) {
					filesToDownloadTemp.add(dataFromDB.get(i).pictureUrl);
				}
			}					
		}
		
		// Download the missing code book images in the background
		if(filesToDownloadTemp.size() > 0){
			// Only the images found to be missing are handed to the background download, which is
			// started on the UI thread with the parent group as context.
			runOnUiThread(new Runnable(){
                public void run()
                {
                	// Create the background image download object.
                	new CodeBookBackgroundImageDownload(getParent(), filesToDownloadTemp).execute();
                }
            });
		}			
	}
	
	public void doOverlay() {
		
		if(mOverlay.getVisibility() == View.VISIBLE) {
			mOverlay.setVisibility(View.GONE);
		}
		else {
			mOverlay.setVisibility(View.VISIBLE);
		}
	}
    
    
	@Override
	public void onFinish(boolean success, List<Integer> successfullyProcessedTours) {
		// Each failure re-runs the download with the tours already processed, while mDownloadCount
		// stays below 5. Starting from 0, failures 1 to 4 each retry and the fifth stops, which
		// gives at most five attempts in all.
		if (!success){
			mDownloadCount++;
			if (mDownloadCount < 5){
				new DownloadDatabaseItems2(this, this,successfullyProcessedTours).execute();
			}
		}
	}

	
}
