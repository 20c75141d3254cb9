package com.mivanex.android.webclient;

/**Threading for web requests.
 * 
 *
 */
public class ACGThread extends Thread{

	/**internal web task to execute
	 * 
	 */
	public ACGWebTask mWebClient;
	
	
	public ACGThread(ACGWebTask client){
		mWebClient = client;
	}
	
	public void cancel(boolean sendError)
	{
		mWebClient.cancel(sendError);
	}

	/**
	 * starts web task on new thread.
	 */
	public void run(){
		mWebClient.execute();
	}

    public ACGWebTask getWebTask() {
        return mWebClient;
    }
}
