/*
 * Builds a full-screen login dialog in code and handles its two buttons: a dimmed translucent
 * overlay holding a fixed-size box with a title, a message area, username and password fields, and
 * Cancel/Login buttons. The constructor builds and attaches the view tree, and it also creates the
 * two EditText fields that showDialog and onClick later read. Login stores the typed credentials
 * through ACGWebUtilsHelper and restarts every ACGWebTask queued in
 * ACGErrorHandler.sCallsWaitingOnAuth on a new ACGThread. Cancel fails each queued task with an
 * AUTH_ERROR ACGException instead. Both paths reset the shared sShowingAuthDialog flag, empty that
 * shared queue and dismiss the dialog.
 */
package com.mivanex.android.errors.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanex.android.ACGConfig;
import com.mivanex.android.errors.ACGErrorCodes;
import com.mivanex.android.errors.ACGErrorHandler;
import com.mivanex.android.errors.ACGException;
import com.mivanex.android.utils.ACGUtils;
import com.mivanex.android.webclient.ACGThread;
import com.mivanex.android.webclient.ACGWebService;
import com.mivanex.android.webclient.ACGWebTask;
import com.mivanex.android.webclient.ACGWebUtilsHelper;

public class ACGLoginErrorDisplay implements View.OnClickListener {
	/**
	 * Created once in the constructor; only onClick dismisses it.
	 */
	private Dialog dialog;
	private String mTitle;
	private EditText mEditTextUsername;
	/**
	 * Both fields are assigned in generateDialogLayout and read as plain strings when Login is
	 * pressed.
	 */
	private EditText mEditTextPassword;

	// the widget ids we will be assigning the views
	private static final int RETRY_ID = 3;
	/**
	 * These ids must differ from the literal ids 1, 2, 5, 6, 7, 8 and 9 given to the other views,
	 * because both the RelativeLayout rules and the onClick switch find views by id.
	 */
	private static final int CANCEL_ID = 4;

	public ACGLoginErrorDisplay(Activity activity, String title) {
		mTitle = title;
		// The translucent, title-less theme lets the overlay's semi-transparent background show
		// the activity underneath.
		dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
		// With cancel disabled, the back key cannot close the dialog, so leaving it always goes
		// through onClick, which clears the waiting queue and the flag.
		dialog.setCancelable(false);
		// we need to build our view programatically
		View view = generateDialogLayout(activity);
		dialog.setContentView(view);
	}

	public void showDialog() {
		dialog.show();
		// we want to make sure the username gets focus
		mEditTextUsername.requestFocus();
	}

	/**
	 * Returns the overlay as the root view; each child gets an id so that sibling RelativeLayout
	 * rules can refer to it.
	 */
	private View generateDialogLayout(Activity activity) {
		RelativeLayout overlay = new RelativeLayout(activity);
		// An alpha of 187 out of 255 is about 73% opaque black, which dims the screen behind the
		// box.
		overlay.setBackgroundColor(Color.argb(187, 0, 0, 0));

		RelativeLayout main_layout = new RelativeLayout(activity);
		main_layout.setBackgroundColor(Color.rgb(40, 40, 40));
		// The box is a fixed 350 x 270 dp, centred horizontally and 30 dp below the top, so it
		// does not resize with the screen.
		RelativeLayout.LayoutParams layout_lp = new RelativeLayout.LayoutParams(
				ACGUtils.convertDpiToPixels(350, activity), ACGUtils.convertDpiToPixels(270, activity));
		layout_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout_lp.topMargin = ACGUtils.convertDpiToPixels(30, activity);

		TextView title = new TextView(activity);
		// Id 1 lets the divider line below be placed BELOW the title.
		title.setId(1);
		title.setText(mTitle);
		title.setTextColor(Color.rgb(51, 181, 229));
		title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		RelativeLayout.LayoutParams title_lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		title_lp.leftMargin = ACGUtils.convertDpiToPixels(10, activity);
		title_lp.rightMargin = ACGUtils.convertDpiToPixels(10, activity);
		title_lp.topMargin = ACGUtils.convertDpiToPixels(10, activity);

		ImageView line = new ImageView(activity);
		line.setId(2);
		line.setBackgroundColor(Color.rgb(51, 181, 229));
		RelativeLayout.LayoutParams line_lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				ACGUtils.convertDpiToPixels(2, activity));
		line_lp.topMargin = ACGUtils.convertDpiToPixels(10, activity);
		line_lp.bottomMargin = ACGUtils.convertDpiToPixels(3, activity);
		line_lp.addRule(RelativeLayout.BELOW, title.getId());

		Button retry_button = new Button(activity);
		retry_button.setId(RETRY_ID);
		retry_button.setOnClickListener(this);
		retry_button.setText("Login");
		retry_button.setTextColor(Color.rgb(227, 227, 227));
		retry_button.setBackgroundColor(Color.rgb(40, 40, 40));

		ImageView line2 = new ImageView(activity);
		line2.setId(9);
		line2.setBackgroundColor(Color.rgb(72, 72, 72));
		// Its height is 0, but ALIGN_TOP and ALIGN_BOTTOM on the Login button stretch this 1 dp
		// centred divider to the button row's height.
		RelativeLayout.LayoutParams line2_lp = new RelativeLayout.LayoutParams(
				ACGUtils.convertDpiToPixels(1, activity), ACGUtils.convertDpiToPixels(0, activity));
		line2_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		line2_lp.addRule(RelativeLayout.ALIGN_TOP, retry_button.getId());
		line2_lp.addRule(RelativeLayout.ALIGN_BOTTOM, retry_button.getId());

		// Both button widths are 0 because the rules set their edges. Login runs from the
		// divider's right edge to the parent's right, and Cancel runs from the parent's left to
		// the divider's left, so each takes about half the row.
		RelativeLayout.LayoutParams retry_lp = new RelativeLayout.LayoutParams(
				ACGUtils.convertDpiToPixels(0, activity), RelativeLayout.LayoutParams.WRAP_CONTENT);
		retry_lp.leftMargin = ACGUtils.convertDpiToPixels(5, activity);
		retry_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		retry_lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		retry_lp.addRule(RelativeLayout.RIGHT_OF, line2.getId());

		Button cancel_button = new Button(activity);
		cancel_button.setId(CANCEL_ID);
		cancel_button.setOnClickListener(this);
		cancel_button.setText("Cancel");
		cancel_button.setTextColor(Color.rgb(227, 227, 227));
		cancel_button.setBackgroundColor(Color.rgb(40, 40, 40));
		RelativeLayout.LayoutParams cancel_lp = new RelativeLayout.LayoutParams(
				ACGUtils.convertDpiToPixels(0, activity), RelativeLayout.LayoutParams.WRAP_CONTENT);
		cancel_lp.rightMargin = ACGUtils.convertDpiToPixels(5, activity);
		cancel_lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		cancel_lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		cancel_lp.addRule(RelativeLayout.LEFT_OF, line2.getId());

		ImageView line3 = new ImageView(activity);
		line3.setId(5);
		line3.setBackgroundColor(Color.rgb(72, 72, 72));
		RelativeLayout.LayoutParams line3_lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				ACGUtils.convertDpiToPixels(1, activity));
		line3_lp.topMargin = ACGUtils.convertDpiToPixels(3, activity);
		// Draws a separator just above the button row; the text-field area is placed ABOVE it.
		line3_lp.addRule(RelativeLayout.ABOVE, retry_button.getId());

		LinearLayout edit_text_layout = new LinearLayout(activity);
		edit_text_layout.setOrientation(LinearLayout.VERTICAL);
		edit_text_layout.setGravity(Gravity.CENTER);
		mEditTextPassword = new EditText(activity);
		mEditTextPassword.setId(6);
		mEditTextPassword.setHint("Password");
		// 129 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128), so the input is
		// masked.
		mEditTextPassword.setInputType(129);
		LinearLayout.LayoutParams pass_lp = new LinearLayout.LayoutParams(-1, -2);
		pass_lp.leftMargin = ACGUtils.convertDpiToPixels(20, activity);
		pass_lp.rightMargin = ACGUtils.convertDpiToPixels(20, activity);
		mEditTextUsername = new EditText(activity);
		mEditTextUsername.setId(7);
		mEditTextUsername.setHint("Username");
		mEditTextUsername.setInputType(InputType.TYPE_CLASS_TEXT);
		LinearLayout.LayoutParams username_lp = new LinearLayout.LayoutParams(-1, -2);
		username_lp.leftMargin = ACGUtils.convertDpiToPixels(20, activity);
		username_lp.rightMargin = ACGUtils.convertDpiToPixels(20, activity);

		LinearLayout.LayoutParams inner_lp = new LinearLayout.LayoutParams(-1, -2);
		inner_lp.leftMargin = ACGUtils.convertDpiToPixels(15, activity);
		inner_lp.rightMargin = ACGUtils.convertDpiToPixels(15, activity);
		// Fills the height between the title divider and line3 so the fields sit vertically
		// centred in that band.
		RelativeLayout.LayoutParams inner_rl_lp = new RelativeLayout.LayoutParams(-1, -1);
		inner_rl_lp.addRule(RelativeLayout.BELOW, line.getId());
		inner_rl_lp.addRule(RelativeLayout.ABOVE, line3.getId());

		TextView displayText = new TextView(activity);
		// this is the location where we will display error codes and other
		// errors
		displayText.setId(8);
		displayText.setText(null);
		displayText.setTextColor(Color.rgb(239, 239, 239));
		displayText.setGravity(Gravity.CENTER);

		RelativeLayout.LayoutParams lp_dt = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		lp_dt.leftMargin = ACGUtils.convertDpiToPixels(5, activity);
		lp_dt.rightMargin = ACGUtils.convertDpiToPixels(5, activity);
		lp_dt.addRule(RelativeLayout.BELOW, line.getId());
		// Places the message text between the title divider and the username field.
		lp_dt.addRule(RelativeLayout.ABOVE, mEditTextUsername.getId());

		line2.setLayoutParams(line2_lp);
		title.setLayoutParams(title_lp);
		line.setLayoutParams(line_lp);
		retry_button.setLayoutParams(retry_lp);
		cancel_button.setLayoutParams(cancel_lp);
		line3.setLayoutParams(line3_lp);
		mEditTextPassword.setLayoutParams(pass_lp);
		mEditTextUsername.setLayoutParams(username_lp);
		displayText.setLayoutParams(lp_dt);
		main_layout.setLayoutParams(layout_lp);
		// The inner_lp passed here gives both fields 15 dp side margins inside the vertical
		// layout.
		edit_text_layout.addView(mEditTextUsername, inner_lp);
		edit_text_layout.addView(mEditTextPassword, inner_lp);

		// Children are drawn in the order they are added, so displayText, added last, draws over
		// the others.
		main_layout.addView(line2);
		main_layout.addView(title);
		main_layout.addView(line);
		main_layout.addView(retry_button);
		main_layout.addView(cancel_button);
		main_layout.addView(line3);
		main_layout.addView(edit_text_layout, inner_rl_lp);
		main_layout.addView(displayText);

		overlay.addView(main_layout);

		return overlay;
	}

	// Overriden methods

	@Override
	public void onClick(View view) {
		// The ids set on the buttons in generateDialogLayout decide the branch; clicks from any
		// other id do nothing.
		switch (view.getId()) {
		case RETRY_ID:
			// The credentials are stored first, before any queued call is restarted.
			ACGWebUtilsHelper.setCredentials(mEditTextUsername.getText().toString(), mEditTextPassword.getText()
					.toString());
			// we ought to retry all of the calls in sCallsWaitingOnAuth
			for (ACGWebTask webCall : ACGErrorHandler.sCallsWaitingOnAuth) {
				// Each waiting task gets a fresh thread, which is registered with ACGWebService
				// under the task's mUniqueId before it starts.
				ACGThread newThread = new ACGThread(webCall);
				ACGWebService.addWebCall(webCall.mUniqueId, newThread);
				newThread.start();
			}
			// reset this to false so other calls will trigger it
			ACGErrorHandler.sShowingAuthDialog = false;
			// The queue is emptied only after the loop, so the loop never changes the collection
			// it is walking.
			ACGErrorHandler.sCallsWaitingOnAuth.clear();
			dialog.dismiss();
			break;
		case CANCEL_ID:
			// make a new exception and send them the error message saying they
			// had to stop
			for (ACGWebTask webCall : ACGErrorHandler.sCallsWaitingOnAuth) {
				// Every waiting task ends with the same AUTH_ERROR code and the configured dialog
				// text as its message.
				webCall.finishWithError(new ACGException(ACGErrorCodes.AUTH_ERROR,
						ACGConfig.ErrorConfig.getWebAuthDialogText()));
			}
			ACGErrorHandler.sShowingAuthDialog = false;
			ACGErrorHandler.sCallsWaitingOnAuth.clear();
			dialog.dismiss();
			break;
		}
	}
}
