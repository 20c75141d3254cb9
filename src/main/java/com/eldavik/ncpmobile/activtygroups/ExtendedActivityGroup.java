/*
 * Hosts a stack of child activities inside one ActivityGroup window, keeping their local ids in
 * mIdList in start order so that the last id belongs to the child on screen. startChildActivity
 * pushes an id and shows that child's decor view. finishFromChild and the back-key handlers pop
 * back to the entry below, and index 0 is a root that back presses leave alone. Subclasses assign
 * broadcastReceiver in onCreate, and onStart and onStop register and unregister it for the
 * "DEEP_LINK" action while the group is visible.
 */
package com.eldavik.ncpmobile.activtygroups;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.eldavik.ncpmobile.activities.NewPurchasesCouponEntry;
import com.eldavik.ncpmobile.activities.NewPurchasesItemCartScreen;
import com.eldavik.ncpmobile.activities.NewPurchasesItemDetailScreen;

import java.util.ArrayList;

public class ExtendedActivityGroup extends ActivityGroup{

    /**
     * Ordered child ids: index 0 is the root screen and the last entry is the visible one; every
     * size check below relies on this order.
     */
    protected ArrayList<String> mIdList;
    protected BroadcastReceiver broadcastReceiver;

    public boolean keyboardShowing;

    /**
     * This is called when the Activity is created.
     */

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        keyboardShowing = true;

        if (mIdList==null)
            mIdList = new ArrayList<String>();
    }

    /**
     * Runs when a child finishes. With fewer than two ids the whole group finishes. Otherwise the
     * top child is destroyed and popped, then the new top is restarted with its own intent and
     * shown. For example, [A,B,C] becomes [A,B] and B's window is displayed. If the manager no
     * longer holds B, the content view is left unchanged.
     */
    public void finishFromChild(Activity child) {    	
    	 LocalActivityManager manager = getLocalActivityManager();      	 
    	 int index = mIdList.size()-1;

         if (index < 1) {
             finish();
             return;
         }
       
         manager.destroyActivity(mIdList.get(index),true);
         mIdList.remove(index);
         index--;
         String lastId = mIdList.get(index);
         
 		if (lastId!=null && manager!=null && lastId!=""){
 			if (manager.getActivity(lastId)==null)
 				return;
 			else
 				setContentView(manager.startActivity(lastId, manager.getActivity(lastId).getIntent()).getDecorView());
 		}
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    	
    	// Only subclasses that created a receiver register one, so SettingsGroup listens for
    	// nothing.
    	if (broadcastReceiver!=null)
    		registerReceiver(broadcastReceiver,new IntentFilter("DEEP_LINK"));
    	
    }
    
    @Override
    public void onStop() {
    	super.onStop();
    	
    	// Mirrors onStart, so the receiver is unregistered only when it was registered.
    	if (broadcastReceiver!=null)
    	unregisterReceiver(broadcastReceiver);
    }
    
    /**
     * The id is pushed only when a window came back. A thrown exception is printed and swallowed,
     * leaving the list untouched. Starting the same id twice adds it twice.
     */
    public void startChildActivity(String Id, Intent intent) {
        try {
            Window window = getLocalActivityManager().startActivity(
                    Id,
                    intent
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            if (window != null) {
         		mIdList.add(Id);
                setContentView(window.getDecorView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    public void killPreviousActivity(String Id) {
        try {
        	getLocalActivityManager().destroyActivity(Id,true);
        	// Pops the entry just below the top, whichever id was passed.
        	mIdList.remove(mIdList.size()-2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * On success the list keeps its size: the top id is replaced by newId.
     */
    public void killThisAndStartNew(String currentId,String newId,Intent i){
    	 try {
         	getLocalActivityManager().destroyActivity(currentId,true);
         	mIdList.remove(mIdList.size()-1);
         	startChildActivity(newId, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
  @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // Back is consumed on key down so that onKeyUp alone runs the back logic once.
	    if (keyCode == KeyEvent.KEYCODE_BACK )
	    {
	    	return true;
	    }
	    else 
	    	return super.onKeyDown(keyCode, event);

	}


	public boolean onKeyUp(int keyCode, KeyEvent event)  {
	    if (keyCode == KeyEvent.KEYCODE_BACK )
	    {
	    	onBackPressed();
	    	return true;
	    }
	    else
	    	return super.onKeyUp(keyCode, event);

	  }

	
	@Override
	public void onBackPressed() {


		 // With only the root left nothing happens. Finishing a child goes through
		 // finishFromChild, which pops the list.
		 int index = mIdList.size();
		 if (index > 1){
			String lastId  = mIdList.get(index-1);

			LocalActivityManager manager = getLocalActivityManager();
			Activity act = manager.getActivity(lastId);

			if (lastId.equals("NPCouponEntry")) {
				NewPurchasesCouponEntry npCpnEntry = (NewPurchasesCouponEntry) act;

				// The coupon screen is finished only when its own handler returns false, that is,
				// when it did not handle back itself.
				boolean result = npCpnEntry.handleBackPressed();
				if (!result){
					act.finish();
				}
			}
			else if (lastId.equals("NPItemDetail")){
				final NewPurchasesItemDetailScreen npItemDetail = (NewPurchasesItemDetailScreen)act;
				if (npItemDetail != null)
						npItemDetail.onBackPressed();
			}
			else if (lastId.equals("NPItemCartScreen")){
				final NewPurchasesItemCartScreen npItemCartScreen = (NewPurchasesItemCartScreen)act;
				if (npItemCartScreen != null)
							npItemCartScreen.onBackPressed();
			}
			else {
				if (act != null)
					act.finish();
			}


		}


	}
  	

	/**
	 * Walks from the top down to index 1, finishing every child that is still alive. The root at
	 * index 0 is kept. The list is not edited here.
	 */
	public void resetStack(){
		int index = mIdList.size();
		while (true) {
			if (index > 1) {
				String lastId = mIdList.get(index - 1);
				Activity a = getLocalActivityManager().getActivity(lastId);

				if (a != null && !a.isFinishing() && !a.isDestroyed()) {
					a.finish();
				}
				index--;
			} else
				break;
		};


	}

	public void killThis(String lastId){
				LocalActivityManager manager = getLocalActivityManager();
				Activity act = manager.getActivity(lastId);
				if (act!=null)
					act.finish();
	}


    /**
     * Returns null while only the root is present, so the root screen itself is never returned.
     */
    public Activity getCurrentActivity() {
        int index = mIdList.size();
        
        if (index > 1){
            String lastId = mIdList.get(index-1);
            return getLocalActivityManager().getActivity(lastId);
        }
        
        return null;
    }

}
