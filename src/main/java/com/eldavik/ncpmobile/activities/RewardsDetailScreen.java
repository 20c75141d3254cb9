/*
 * Shows a rewards brand with its gift cards, lets the user pick one card and redeems it after an
 * emailed two-factor code, locking redemption for a while after too many rejected codes. onCreate
 * restores any saved lockout time, fills the disclaimer, balance and description, and setUpData
 * requests the cards. The cards land in giftCardsReturn, which fills the list and refreshes
 * customer info. The radio buttons in RewardsAdapter set giftCard and switch the redeem button.
 * onRedeemClick checks the lockout, email and points and then requests a code. send2FAReturn
 * prompts for that code, and submitOrderReturn either counts a failure, starts a lockout or
 * deducts the points. Callbacks are handed to WebServiceClient by name as strings, so these method
 * names must match those strings.
 */
package com.eldavik.ncpmobile.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.data.Brand;
import com.eldavik.ncpmobile.data.CustomerInfo;
import com.eldavik.ncpmobile.data.GiftCard;
import com.eldavik.ncpmobile.data.Messages;
import com.eldavik.ncpmobile.data.OrderStatus;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.utilities.CreateTransmissionXML;
import com.eldavik.ncpmobile.utilities.TripManager;
import com.eldavik.ncpmobile.web.WebServiceClient;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows details for a rewards brand and its gift cards.
 */
@SuppressLint("SetJavaScriptEnabled")
public class RewardsDetailScreen extends Activity {
	/**
	 * Should be assigned before this screen starts; when it is null, onCreate skips the disclaimer
	 * and the reward details.
	 */
	public static Brand reward;
	/**
	 * Dismissed in onDestroy and by TimeoutTask, but only when it is still showing.
	 */
	ProgressDialog mLoadingDialog;
	/**
	 * Cancelled and cleared in onDestroy.
	 */
	Timer timeoutTimer;
	private Button mRewardButton;
	private ListView mListView;
	/**
	 * Counts redemption failures whose error mentions 401 or 500, and is set back to 0 when a
	 * lockout starts. It lives only in this instance, so a new screen starts counting at 0.
	 */
	private int mRedemptionAttempts;
	/**
	 * Redeeming stays blocked until this time has passed; null means no lockout is recorded.
	 */
	Calendar mUnlockTime;
	private SharedPreferences sharedPref;
	/**
	 * Uses the same pattern as the parser in onCreate, so a lockout time written with it can be
	 * read back.
	 */
	private SimpleDateFormat sdf;
	private static final String LOCKOUT_DATE_TIME = "2FALockoutDateTime";
	/**
	 * The card chosen through the adapter's radio buttons, compared by identity; null means
	 * nothing is selected.
	 */
	private GiftCard giftCard;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rewards_detail);

		// A separate formatter is needed because the lockout time is read from its internal
		// calendar after parsing.
		SimpleDateFormat lockoutDateSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		sharedPref = getSharedPreferences("PrefsBackupFile", MODE_PRIVATE);
		String sDate = sharedPref.getString(LOCKOUT_DATE_TIME, "");
		if (!sDate.equals("")) {
			try {
				// The returned Date is ignored; the value is taken from the formatter's own
				// calendar, which parse updates.
				lockoutDateSDF.parse(sDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if(lockoutDateSDF.getCalendar() != null) {
				// mUnlockTime becomes the formatter's calendar object itself, not a copy made
				// here.
				mUnlockTime = lockoutDateSDF.getCalendar();
				Log.d("unlock time", sDate);
			}
		} else {
			// An empty stored string means no lockout was ever saved.
			mUnlockTime = null;
		}
		mListView = findViewById(R.id.lvGiftCards);
		mRewardButton = findViewById(R.id.btnRedeem);

		//disclaimer
		if(RewardsDetailScreen.reward != null && RewardsDetailScreen.reward.disclaimer != null) {
			TextView tvDisclaimer = findViewById(R.id.tvDisclaimer);
			tvDisclaimer.setText(RewardsDetailScreen.reward.disclaimer);
			tvDisclaimer.setMovementMethod(new ScrollingMovementMethod());
		}

		//available points
		TextView title = findViewById(R.id.tvAvailablePoints);
		// The US number format groups digits, so a balance of 12500 shows as 12,500.
		if(NCPMobileApp.CustomerInfo.pointBalance != null) {
			title.setText(getString(R.string.available_point_balance) + NumberFormat.getNumberInstance(Locale.US).format(NCPMobileApp.CustomerInfo.pointBalance));
		} else {
			title.setText(getString(R.string.NA));
		}

		// setUpData reads reward.brandId, so it must only run when reward is set.
		if (reward != null) {
			setUpData();

			ImageView ivImage = findViewById(R.id.ivRewardImage);
			ImageLoader.getInstance().displayImage(reward.imageUrl, ivImage);
			TextView description = findViewById(R.id.tvRewardDescription);
			description.setText(reward.description);
			description.setMovementMethod(new ScrollingMovementMethod());
		}
	}

	@Override
	protected void onResume() {
		// The header bar is shared app-wide through NCPMobileApp, so this screen resets it on
		// every resume.
		setUpHeader();

		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Dismissing here keeps an open dialog from outliving the destroyed activity.
		if(mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
			mLoadingDialog = null;
		}

		if(timeoutTimer != null) {
			timeoutTimer.cancel();
			timeoutTimer = null;
		}

		super.onDestroy();
	}

	private void setUpData() 
	{
		// The cards for this brand come back through giftCardsReturn. Dialogs on this screen use
		// getParent() as their context, so the screen is expected to run inside a parent activity.
		WebServiceClient.getGiftCards(this, "giftCardsReturn", getParent(), getString(R.string.please_wait), RewardsDetailScreen.reward.brandId);
		// Pending trip data is also sent whenever the screen loads data.
		sendTransmit();
	}

	public void giftCardsReturn(ArrayList<GiftCard> alCards, Exception exception) {
		// On error only a dialog is shown and the list stays without an adapter.
		if (exception != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
			builder.setTitle(R.string.error);
			builder.setMessage(R.string.unable_to_get_rewards);
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			AlertDialog dlg = builder.create();
			dlg.show();
		} else {
			mListView.setAdapter(new RewardsAdapter(this, alCards));
			mListView.invalidateViews();
			// After the cards load, customer info is fetched again so the balance shown on top is
			// current.
			WebServiceClient.getCustomerInfo(this, "getCustomerInfoCallback", null, "");
			sendTransmit();
		}
	}

	public void getCustomerInfoCallback(CustomerInfo info, Exception ex) {
		if(ex == null && info != null) {
			NCPMobileApp.CustomerInfo = info;
			NCPMobileApp.DataUtils.saveCustomerInfo(info);

			// The label is updated inside runOnUiThread so the view change happens on the UI
			// thread.
			RewardsDetailScreen.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TextView title = findViewById(R.id.tvAvailablePoints);
					if(NCPMobileApp.CustomerInfo.pointBalance != null) {
						title.setText(getString(R.string.available_point_balance) + NumberFormat.getNumberInstance(Locale.US).format(NCPMobileApp.CustomerInfo.pointBalance));
					} else {
						title.setText(getString(R.string.NA));
					}
				}
			});
		}
	}

	public void onRedeemClick(View v) {
		// The lockout check comes first. Redeeming stays blocked while the current time is not
		// after mUnlockTime, so a saved lockout also applies after a restart.
		if (mUnlockTime != null && !Calendar.getInstance().after(mUnlockTime)) {
			new AlertDialog.Builder(this.getParent())
			.setTitle(getString(R.string.error))
			.setMessage(getString(R.string.lockout_message))
			.setCancelable(false)
			.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.cancel();

				}
			}).create().show();
		} else {
			String email = NCPMobileApp.DataUtils.getEmail();

			// With no card selected, the click does nothing.
			if(giftCard != null && email != null) 
			{	
				// A card worth 2500 points with a balance of 2000 fails this check and shows the
				// points-not-available dialog; a missing balance also fails it.
				if(NCPMobileApp.CustomerInfo.pointBalance != null && giftCard.pointsValue <= NCPMobileApp.CustomerInfo.pointBalance)
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
					builder.setMessage(getString(R.string.you_selected) + giftCard.faceValue + getString(R.string.ecard_worth) + NumberFormat.getNumberInstance(Locale.US).format(giftCard.pointsValue) + " " + getString(R.string.points) + ". " + getString(R.string.gift_code_sent_to) + email + ". " + getString(R.string.proceed_with_order));
					builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() 
					{
						public void onClick(DialogInterface dialog, int which) 
						{
							dialog.dismiss();
							// The button stays disabled while a code is requested. It is
							// re-enabled on a send error, on Cancel in the prompt, or at the end
							// of submitOrderReturn.
							mRewardButton.setEnabled(false);
							mRewardButton.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));

							WebServiceClient.send2FA(RewardsDetailScreen.this, "send2FAReturn", getParent(), getString(R.string.please_wait));
						}
					});
					builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which) 
						{
							dialog.dismiss();
						}
					});
					AlertDialog dlg = builder.create();
					dlg.show();
				}
				else
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
					builder.setTitle(getString(R.string.sorry));
					builder.setMessage(getString(R.string.points_not_available));
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
					{
						public void onClick(DialogInterface dialog, int which) 
						{
							dialog.dismiss();
						}
					});
					AlertDialog dlg = builder.create();
					dlg.show();
				}
			} 
			else if(giftCard != null)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
				builder.setMessage(getString(R.string.no_email_registered));
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog, int which) 
					{
						dialog.dismiss();
					}
				});
				AlertDialog dlg = builder.create();
				dlg.show();
			}
		}
	}

	/**
	 * Called with a null exception to show the code prompt. It is also called with null arguments
	 * for an empty entry and with "" from Retry, which shows the prompt again without requesting a
	 * new code.
	 */
	public void send2FAReturn(String s, Exception ex)
	{
		if(ex != null)
		{
			boolean invalidEmail = false;
			// An error message containing 404 is treated as an unregistered email and adds the
			// support phone number to the message.
			if(ex.getMessage() != null && ex.getMessage().contains("404")) {
				invalidEmail = true;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
			builder.setTitle(R.string.error);
			builder.setMessage(invalidEmail ? (getString(R.string.two_fa_invalid_email) + NCPMobileApp.configInfo.PanelistSupportCenterPhone) : getString(R.string.technical_difficulties));
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			AlertDialog dlg = builder.create();
			dlg.show();

			mRewardButton.setEnabled(true);
			mRewardButton.setBackgroundColor(getResources().getColor(R.color.button_background_color));
		}
		else
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
			builder.setMessage(getString(R.string.two_fa_prompt));

			final EditText input = new EditText(this);
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			input.setHint(R.string.two_fa_hint);
			builder.setView(input);

			builder.setPositiveButton(getString(R.string.submit), new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int which) 
				{
					dialog.cancel();

					// A blank or whitespace-only entry is not submitted; the prompt is shown
					// again.
					if (null == input || null == input.getText() || input.getText().toString().trim().length() == 0)
					{
						send2FAReturn(null, null);
					}
					else
					{
						// Hides the keyboard, which could otherwise stay open after the dialog
						// closes.
						InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
						findViewById(R.id.rlRewardDetail).invalidate();

						// Sends the selected card's brand and product, the brand name and the
						// entered code; the result arrives in submitOrderReturn.
						WebServiceClient.redeemReward(RewardsDetailScreen.this, 
								"submitOrderReturn", 
								RewardsDetailScreen.this.getParent(), 
								getString(R.string.please_wait), 
								RewardsDetailScreen.this.giftCard.brandId, 
								RewardsDetailScreen.this.giftCard.productId,
								RewardsDetailScreen.reward.name,
								input.getText().toString());
					}
				}
			});
			builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int which) 
				{
					dialog.cancel();

					mRewardButton.setEnabled(true);
					mRewardButton.setBackgroundColor(getResources().getColor(R.color.button_background_color));
				}
			});

			// The prompt can't be dismissed by tapping outside, so the button is only restored
			// through Submit or Cancel.
			builder.setCancelable(false);
			AlertDialog dlg = builder.create();
			dlg.show();			
		}
	}

	public void submitOrderReturn(OrderStatus response, Exception ex)
	{		
		// A missing response or status counts as a failure just like an exception.
		if (ex != null || response == null || response.status == null) {
			boolean errorResponse = false;
			if(ex != null && ex.getMessage() != null) {
				// Only 401 or 500 counts as a wrong code. Other failures show the
				// technical-difficulties text and don't use up a try.
				if(ex.getMessage().contains("401") || ex.getMessage().contains("500")) {
					errorResponse = true;
				}
			}

			if(errorResponse) {
				mRedemptionAttempts += 1;
			}

			// With twoFATries set to 3, the first two rejected codes raise the count to 1 and 2
			// and offer Retry. The third raises it to 3, which is not below 3, so the lockout
			// starts.
			if(mRedemptionAttempts < NCPMobileApp.configInfo.twoFATries) {
				new AlertDialog.Builder(this.getParent())
				.setTitle(getString(R.string.error))
				.setMessage(errorResponse ? getString(R.string.two_fa_invalid_token) : getString(R.string.technical_difficulties))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Retry shows the code prompt again with the button still disabled.
						send2FAReturn("", null);
					}
				})
				.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();
						mRewardButton.setEnabled(true);
						mRewardButton.setBackgroundColor(getResources().getColor(R.color.button_background_color));
					}
				}).create().show();
				// Returning skips the button reset at the end, so the button stays disabled while
				// Retry is still possible; Cancel enables it again.
				return;
			} else {
				new AlertDialog.Builder(this.getParent())
				.setTitle(getString(R.string.error))
				.setMessage(getString(R.string.lockout_message))
				.setCancelable(false)
				.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();
					}
				}).create().show();

				// The lockout lasts twoFALockTime minutes from now; with 30, redeeming is blocked
				// for the next 30 minutes.
				Calendar unlockTime = Calendar.getInstance();
				unlockTime.add(Calendar.MINUTE, NCPMobileApp.configInfo.twoFALockTime);
				mUnlockTime = unlockTime;
				SharedPreferences.Editor spe = sharedPref.edit();
				Log.e("Reward details", "set unlock time to:" + sdf.format(unlockTime.getTime()));
				// Saving the time in preferences lets onCreate restore the lockout in a later
				// instance.
				spe.putString(LOCKOUT_DATE_TIME, sdf.format(unlockTime.getTime()));
				spe.apply();

				// The count restarts so that after the lockout the user gets the full number of
				// tries again.
				mRedemptionAttempts = 0;			
			}
		} else {
			// A card token marks a successful order. The balance is reduced here without a new
			// fetch, so 5000 minus a 2500-point card shows 2500.
			if(response.cardToken != null) {
				NCPMobileApp.CustomerInfo.pointBalance= NCPMobileApp.CustomerInfo.pointBalance - giftCard.pointsValue;
				showSuccessWithOrderStatus(response);
				// Returning skips the button reset because the success dialog closes the screen.
				return;
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this.getParent());

				boolean limitation = false;
				// Status matching ignores case, and LIMITATION is checked before UNAVAILABLE. Only
				// a limitation gets the gentler title.
				if(response.status.toUpperCase().contains("LIMITATION")) {
					limitation = true;
				}
				boolean unavailable = response.status.toUpperCase().contains("UNAVAILABLE");

				builder.setTitle(getString(limitation ? R.string.sorry : R.string.error));
				String message = null;

				if(limitation) {
					message = getString(R.string.reward_limitation_reached);
				} else if(unavailable) {
					message = getString(R.string.reward_unavailable);
				} else {
					message = getString(R.string.technical_difficulties);
				}

				builder.setMessage(message);

				builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				AlertDialog dlg = builder.create();
				dlg.show();
			}
		}

		// Reached after a lockout or an order that was refused. Once the lockout starts,
		// onRedeemClick blocks further tries even though the button is enabled.
		mRewardButton.setEnabled(true);
		mRewardButton.setBackgroundColor(getResources().getColor(R.color.button_background_color));
	}

	/**
	 * Setup the header bar 
	 */
	private void setUpHeader()
	{
		TabHeaderBar headerBar = NCPMobileApp.headerBar;

		// Hides and unhooks all three header buttons so no listener set by another screen stays
		// active.
		headerBar.Header.setVisibility(View.VISIBLE);
		headerBar.HeaderButton1.setVisibility(View.INVISIBLE);
		headerBar.HeaderButton2.setVisibility(View.GONE);
		headerBar.HeaderButton3.setVisibility(View.GONE);

		headerBar.HeaderButton3.setOnClickListener(null);
		headerBar.HeaderButton1.setOnClickListener(null);
		headerBar.HeaderButton2.setOnClickListener(null);

		headerBar.HeaderText.setText(R.string.rewards);

		// The overlay is given this screen's image but starts hidden; doOverlay switches its
		// visibility.
		headerBar.Overlay.setImageResource(R.drawable.overlay_payment_details);
		headerBar.Overlay.setVisibility(View.GONE);

		View.OnClickListener click = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doOverlay();
			}
		};

		headerBar.Overlay.setOnClickListener(click);
	}


	/**
	 * Shows a success message and closes the screen once it is confirmed.
	 */
	public void showSuccessWithOrderStatus(OrderStatus response) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this.getParent())
				.setTitle(getString(R.string.success))
				.setMessage(getString(R.string.reward_success))
				.setCancelable(false)
				.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();
						// The screen closes only after the user confirms the success message.
						RewardsDetailScreen.this.finish();
					}
				});

		alertBuilder.create().show();
	}

	/**
	 * Runs on the Timer's thread. If the loading dialog is still showing, it dismisses it, hides
	 * the instruction web view in the success layout and shows the given image there instead.
	 */
	class TimeoutTask extends TimerTask {
		private String imageUrl;

		public TimeoutTask(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public void run() {
			if(mLoadingDialog != null && mLoadingDialog.isShowing()) {
				// Views are changed inside runOnUiThread because a TimerTask does not run on the
				// UI thread.
				runOnUiThread(new Runnable() {
					public void run() {
						mLoadingDialog.dismiss();

						//hide the instruction web view and leave only the image
						RelativeLayout ll = findViewById(R.id.success_layout);
						((WebView)ll.findViewById(R.id.redeemedRewardInstructionWebView)).setVisibility(View.GONE);

						ImageView ivImage = ll.findViewById(R.id.redeemedRewardImageView);
						ImageLoader.getInstance().displayImage(imageUrl, ivImage);
					}
				});
			}
		}
	}

	/**
	 * Adapter for gift cards
	 *
	 */
	protected class RewardsAdapter extends BaseAdapter {
		/**
		 * m_rewards is the list passed from giftCardsReturn; selection state is kept in the
		 * activity's giftCard, not here.
		 */
		Context m_context;
		ArrayList<GiftCard> m_rewards;

		public RewardsAdapter(Context context, ArrayList<GiftCard> rewards) {
			m_context = context;
			m_rewards = rewards;
		}

		@Override
		public int getCount() {
			// Always reports at least one row, so no cards still shows one placeholder row: 0
			// cards gives 1 row, 3 cards give 3.
			return m_rewards.size() > 0 ? m_rewards.size() : 1;
		}

		@Override
		public Object getItem(int position) {
			// The placeholder row has no backing card, so null is returned for it.
			if (position < m_rewards.size()) {
				return m_rewards.get(position);
			} else {
				return null;
			}
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// The placeholder is a new TextView each time and is not recycled.
			if (m_rewards == null || position >= m_rewards.size()) {
				TextView tv = new TextView(RewardsDetailScreen.this.getParent());
				tv.setText("No " + getString(R.string.rewards));
				return tv;
			}

			final GiftCard item = m_rewards.get(position);
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.rewards_item, parent, false);
			}

			TextView amount = convertView.findViewById(R.id.tvAmount);
			TextView points = convertView.findViewById(R.id.tvPoints);
			RadioButton rb = convertView.findViewById(R.id.rbSelectedCard);
			amount.setText("$" + item.faceValue);
			points.setText(item.pointsValue + " points");

			// Each bind sets the check from giftCard, because a recycled row may still show an
			// earlier card's state.
			if(RewardsDetailScreen.this.giftCard == item) {
				rb.setChecked(true);
			} else {
				rb.setChecked(false);
			}

			rb.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// While the button is disabled with a card selected, as during a redemption,
					// the selection can't be changed.
					if(!mRewardButton.isEnabled() && RewardsDetailScreen.this.giftCard != null) {
						return;
					}

					//was unchecked, disable the redeem button
					if(RewardsDetailScreen.this.giftCard == item) {
						RewardsDetailScreen.this.giftCard = null;
						mRewardButton.setEnabled(false);
						mRewardButton.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
					} else {
						RewardsDetailScreen.this.giftCard = item;
						mRewardButton.setEnabled(true);
						mRewardButton.setBackgroundColor(getResources().getColor(R.color.button_background_color));
					}

					// Rebinding all rows leaves only the newly selected card's radio button
					// checked.
					RewardsAdapter.this.notifyDataSetChanged();
				}
			});

			return convertView;
		}
	}

	public void doOverlay() 
	{
		if (NCPMobileApp.headerBar.Overlay.getVisibility() == View.VISIBLE) {
			NCPMobileApp.headerBar.Overlay.setVisibility(View.GONE);
		} else {
			NCPMobileApp.headerBar.Overlay.setVisibility(View.VISIBLE);
		}
	}

	public void sendTransmit() 
	{
		// Builds the transmission from the temporary trip; the check below looks for a trip marker
		// in the payload.
		CreateTransmissionXML cx = new CreateTransmissionXML(this, TripManager.getTempTrip(), false);
		String transPayload = cx.createXml();

		if(!transPayload.contains("TTx")) 
		{
			//don't send a transmission with no trips
			return;
		}

		// The outcome is recorded in handleTransmitCallback.
		WebServiceClient.transmit(this, "handleTransmitCallback", true, this.getParent(), null, null, false, transPayload);
	}

	public void handleTransmitCallback(Messages messages, Exception exception) 
	{
		// After a success the trips are cleared and the success date is stored. A failure date is
		// stored when messages is null, or when the send failed with an exception. A failure
		// without an exception records nothing.
		if(messages != null) 
		{
			if(messages.success) 
			{
				NCPMobileApp.DataUtils.setLastSuccessfulTransmitDate(Calendar.getInstance());
				NCPMobileApp.DataUtils.clearTrips();

				NCPMobileApp.DataUtils.setLastSuccessfulTransmitDate(Calendar.getInstance());
			}
			else if(exception != null)
			{
				NCPMobileApp.DataUtils.setLastUnsuccessfulTransmitDate(Calendar.getInstance());
			}
		} 
		else 
		{
			NCPMobileApp.DataUtils.setLastUnsuccessfulTransmitDate(Calendar.getInstance());
		}
	}
}
