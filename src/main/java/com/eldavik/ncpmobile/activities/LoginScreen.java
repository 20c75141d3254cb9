package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.eldavik.ncpmobile.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Login of the older app version. The user ID and password go back to MainScreenTabHolder as its
 * app-scheme link (url_scheme_base + id + "&ps=" + password), which its webLogin reads and logs in
 * with. Join opens JoinScreen; goToJoinScreen makes the next start go straight there.
 */
public class LoginScreen extends Activity {

	public static boolean goToJoinScreen = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loginscreen);

		if (goToJoinScreen) {
			goToJoinScreen = false;
			joinClick(null);
		}
	}

	// called when user clicks the login button
	public void loginClick(View v) {
		String username = ((EditText) findViewById(R.id.etLoginUsername)).getText().toString();
		String password = ((EditText) findViewById(R.id.etLoginPassword)).getText().toString();
		try {
			Intent intent = new Intent(this, MainScreenTabHolder.class);
			intent.setData(Uri.parse(getString(R.string.url_scheme_base) + URLEncoder.encode(username, "utf-8")
					+ "&ps=" + URLEncoder.encode(password, "utf-8")));
			startActivity(intent);
			finish();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	// called when user clicks the join button
	public void joinClick(View v) {
		startActivity(new Intent(this, JoinScreen.class));
	}
}
