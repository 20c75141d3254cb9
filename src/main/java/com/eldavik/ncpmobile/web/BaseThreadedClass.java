/*
 * Runs a job in three stages, like AsyncTask: onPreExecute on the UI thread of the given activity,
 * doInBackground on a new thread, then onPostExecute back on the UI thread. With a null activity,
 * both hooks run on the calling thread and on the worker thread instead.
 */
package com.eldavik.ncpmobile.web;

import android.app.Activity;

public abstract class BaseThreadedClass {
	
	private Activity m_parentActivity;
	private Thread m_thread;
	
	protected abstract void onPreExecute();
	protected abstract Void doInBackground(Void... params);
	protected abstract void onPostExecute(Void result);
	protected abstract void onProgressUpdate(Integer... values);
	
	public BaseThreadedClass(Activity parent){
		m_parentActivity = parent;
	}
	
	public void execute() {
		if(m_parentActivity != null){
			m_parentActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					onPreExecute();
				}
				
			});
		} else {
			onPreExecute();
		}
		

		m_thread = new Thread(
				new Runnable(){

					@Override
					public void run() {
						doInBackground();
						if(m_parentActivity != null){
							m_parentActivity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									onPostExecute(null);
								}
								
							});
						}else {
							onPostExecute(null);
						}
						
					}
					
				});

		m_thread.start();
	}

	/**
	 * Calls onProgressUpdate directly on the calling thread; it is not posted to the UI thread.
	 */
	protected void publishProgress(Integer progress){
		onProgressUpdate(progress);
	}
}
