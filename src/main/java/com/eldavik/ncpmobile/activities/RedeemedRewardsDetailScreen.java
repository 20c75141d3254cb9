/*
 * Shows the details of one redeemed reward: the customer's point balance, the redemption code and
 * delivery email, and a web page for the reward card. The reward comes through the static
 * redeemedReward field, which must be set before the activity starts or only the balance is filled
 * in. A WebViewClient drives a single progress dialog: the first loaded resource shows it, page
 * completion hides it, and a load error hides it, hides the web view and shows the card image
 * through ImageLoader instead.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.data.RedeemedReward;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.views.NCPWebView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * This is the redeemed reward detail screen 
 */

public class RedeemedRewardsDetailScreen extends Activity 
{
	
	/**
	 * Created on the first loaded resource and shared by the web view callbacks and onDestroy.
	 */
	ProgressDialog mLoadingDialog;

    public static RedeemedReward redeemedReward;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.redeemed_rewards_detail);
		NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();

		TextView availablePointBalanceTextView = findViewById(R.id.tvAvailablePoints);
		if (NCPMobileApp.CustomerInfo.pointBalance != null) {
			// The balance is formatted with US digit grouping, so 12345 becomes "12,345" after the
			// label; with no balance the NA string is shown.
			availablePointBalanceTextView.setText(getString(R.string.available_point_balance)
				+ NumberFormat.getNumberInstance(Locale.US).format(
					NCPMobileApp.CustomerInfo.pointBalance));
		}
		else {
			availablePointBalanceTextView.setText(getString(R.string.NA));
		}

		if(redeemedReward!=null){
			TextView tvRewardDescription = findViewById(R.id.tvRewardDescription);
			tvRewardDescription.setText(getString(R.string.redemption_code)
					+ redeemedReward.orderStatus.cardNumber
					+ "\n\n"
					+ getString(R.string.redeemed_order_details_sent_to)
					+ redeemedReward.orderStatus.cardDeliveryEmail);
			NCPWebView webView=findViewById(R.id.webView);
			webView.setWebViewClient(
	                new WebViewClient() {
	                	@Override
	            		public void onReceivedError(WebView view, int errorCode, String description, final String failingUrl) {
	            			
	            			// Each web view callback goes through runOnUiThread so the dialog and
	            			// view changes happen on the UI thread.
	            			runOnUiThread(new Runnable() {
	            						
                                @Override
                                public void run() {
									// The image fallback runs only when the progress dialog
									// exists, that is, after at least one resource has started
									// loading.
									if (mLoadingDialog != null) {
	            						mLoadingDialog.dismiss();
	            						webView.setVisibility(View.GONE);
										ImageView imageView=findViewById(R.id.ivRewardImage);
										ImageLoader.getInstance().displayImage(redeemedReward.orderStatus.cardImageUrl,imageView);
	            					}
                                }
                            });
	                	}


						@Override
						public void onLoadResource(WebView view, String url) {
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// The null check means the dialog is created once;
									// onPageFinished dismisses it without clearing the field, so
									// later resources do not show it again.
									if (mLoadingDialog == null) {
										// The indeterminate dialog is shown in the parent
										// activity's context, and its message is read from the
										// parent as well.
										mLoadingDialog = ProgressDialog.show(getParent(), null,
												getParent().getString(R.string.please_wait), true);
									}
								}
							});
						}

						@Override
						public void onPageFinished(WebView view, String url) {

							runOnUiThread(new Runnable() {

								public void run() {
									if (mLoadingDialog != null) {
										mLoadingDialog.dismiss();
									}
								}
							});
						}
	                });
			webView.loadUrl(redeemedReward.orderStatus.cardUrl, null, null);

		}
	}
	
	/*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onResume()
     */
   
	@Override
	protected void onResume()
	{
		// The shared header is set up before super.onResume, with its buttons hidden and their
		// listeners cleared.
		setUpHeader();
		super.onResume();
	}
	
	
    @Override
    protected void onDestroy()
    {
    	// The dialog is dismissed here only if it is still showing, so it does not outlive the
    	// activity.
    	if (mLoadingDialog != null) {
    		if (mLoadingDialog.isShowing()) {
    			mLoadingDialog.dismiss();
    			mLoadingDialog = null;
    		}
    	}
        super.onDestroy();
    }
    
    private void setUpHeader()
    {
        TabHeaderBar header = NCPMobileApp.headerBar;
        header.Header.setVisibility(View.VISIBLE);
        header.HeaderButton1.setVisibility(View.INVISIBLE);
        header.HeaderButton2.setVisibility(View.GONE);
        header.HeaderButton3.setVisibility(View.GONE);
        header.HeaderButton3.setOnClickListener(null);
        header.HeaderButton1.setOnClickListener(null);
        header.HeaderButton2.setOnClickListener(null);
        header.HeaderText.setText(R.string.rewards);
        header.Overlay.setVisibility(View.GONE);
        header.Overlay.setOnClickListener(null);
    }
}
