/*
 * Collects a subject, a message and a sender address, checks them, and posts them as form fields
 * to the URL in the sendUrl string resource through the shared AppController request queue. A send
 * click runs validateInputs, then sendEmail, which opens a progress dialog and queues the request.
 * handleSendResponse or handleSendError then closes that dialog, so showProgress must run before
 * either handler. Validation problems and failures appear as a styled Snackbar, while a success
 * answer shows a Toast and finishes the activity.
 */
package com.drarivio.ccchymnmp3;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.ProgressDialogFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.drarivio.ccchymnsmp3.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailActivity extends AppCompatActivity {
	private TextView fromEmailView;
	private EditText subjectInput;
	private EditText messageInput;
	/**
	 * Set by showProgress and dismissed by both request handlers; it stays null until the first
	 * send.
	 */
	private ProgressDialogFragment progressDialog;
	
	/**
	 * Bound as the send button's listener in onCreate; nothing is sent unless every field passes
	 * validation.
	 */
	private void onSendClick(View v) {
		if (!validateInputs()) {
			showMessage("Please fill all required fields.");
			return;
		}
		sendEmail();
	}

	/**
	 * Every answer dismisses the progress dialog. Only a response_desc equal to "success", ignoring
	 * case, closes the screen; any other answer, or one that is not valid JSON, is reported.
	 */
	private void handleSendResponse(String response) {
		progressDialog.finishLoading();
		try {
			JSONObject jo = new JSONObject(response);
			// getString throws JSONException when the key is absent, so a reply without
			// response_desc also falls through to the failure message below.
			String responseDesc = jo.getString("response_desc");
			if (responseDesc.equalsIgnoreCase("success")) {
				Toast.makeText(getApplicationContext(), "Email sent successfully!",
						Toast.LENGTH_LONG).show();
				finish();
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		showMessage("Email not sent. Please try again.");
	}

	private void handleSendError(VolleyError error) {
		progressDialog.finishLoading();
		showMessage("PLEASE CHECK YOUR INTERNET");
	}

	/**
	 * A Snackbar closes itself when its action is tapped, so the DISMISS action needs no body.
	 */
	private static void onSnackbarDismiss(View view) {
	}

	private void showMessage(String msg){
		Snackbar s = Snackbar.make(findViewById(android.R.id.content),
				msg, Snackbar.LENGTH_LONG)
				.setAction("DISMISS",
						EmailActivity::onSnackbarDismiss);

		View bar = s.getView();
		bar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
		s.setActionTextColor(Color.YELLOW);
		// snackbar_text is the message view inside the Snackbar layout; restyling it gives white
		// text in the app font on up to three lines.
		TextView tv2 = bar.findViewById(R.id.snackbar_text);
		Typeface tf = Typeface.createFromAsset(getAssets(), "Aeonik-Regular.otf");
		tv2.setTypeface(tf);
		tv2.setMaxLines(3);

		tv2.setTextColor(Color.WHITE);
		s.show();
	}

	/**
	 * Fields are checked in the order subject, message, sender, stopping at the first failure, so
	 * only that field shows an error; e.g. subject "Hi" with message "abc" marks the message and
	 * leaves the sender unchecked. Fields that passed before the failure have their error cleared.
	 */
	private boolean validateInputs(){
		String subject = subjectInput.getText().toString();
		String msg = messageInput.getText().toString();
		String fromEmail = fromEmailView.getText().toString();

		if(subject.isEmpty()){
			subjectInput.setError("Please insert subject");
			return false;
		}else{
			subjectInput.setError(null);
		}
		// The message passes only when it has at least 6 characters.
		if(!msg.isEmpty() && msg.length() >= 6){
			messageInput.setError(null);
		}else{
			messageInput.setError("between 6 and 1000 alphanumeric characters");
			return false;
		}
		// Patterns.EMAIL_ADDRESS must match the whole text, not just part of it.
		if(!fromEmail.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(fromEmail).matches()){
			fromEmailView.setError(null);
		}else{
			fromEmailView.setError("valid email required");
			return false;
		}
		return true;
	}

	protected void sendEmail() {
		showProgress("Please wait...");

		final EditText subjectBox = this.findViewById(R.id.subjectboxResult);
		final EditText msgBox = this.findViewById(R.id.messageboxResult);
		final EditText fromAddBox = this.findViewById(R.id.fromBoxResult);
		String urlstring = getResources().getString(R.string.sendUrl);

        // The app name is appended, so a subject of "Hello" is sent as "Hello CCC Hymn MP3".
        final String subject = subjectBox.getText().toString() + " CCC Hymn MP3";
		final String msgstr = msgBox.getText().toString();
		final String fromvalue = fromAddBox.getText().toString();
		StringRequest MyStringRequest = new StringRequest(Request.Method.POST,
				urlstring, this::handleSendResponse, this::handleSendError) {
			@Override
			protected Map<String, String> getParams(){
				Map<String, String>  params = new HashMap<String, String>();
				params.put("subject", subject);
				params.put("fromvalue", fromvalue);
				params.put("msgbody", msgstr);
				return params;
			}
		};
        // Allows one retry with the default backoff multiplier; caching is turned off so each send
        // reaches the server.
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		MyStringRequest.setShouldCache(false);

		// Add the request to the RequestQueue.
		AppController.getInstance().addToRequestQueue(MyStringRequest);
	}
	
	/**
	 * Replaces the progressDialog field with a new fragment on each call, and the request handlers
	 * later dismiss that fragment.
	 */
	public void showProgress(String message){
	    // Create the fragment and show it as a dialog.
	    progressDialog = ProgressDialogFragment.newInstance(message);
	    progressDialog.show(getSupportFragmentManager(), "tag");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_email);

        Toolbar t = findViewById(R.id.toolbar);
		setSupportActionBar(t);
        // findViewById returns null when the id is absent from the layout, so the back icon is set
        // only when a toolbar exists.
        if (t != null) {
        	t.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
		}

		fromEmailView = findViewById(R.id.fromBoxResult);
		subjectInput = findViewById(R.id.subjectboxResult);
		messageInput = findViewById(R.id.messageboxResult);
		TextView tvc = findViewById(R.id.contact_box);
		TextView tvinst = findViewById(R.id.tvinstr);
		TextView tv1 = findViewById(R.id.fromBox);
		TextView tv2 = findViewById(R.id.subjectbox);
		TextView tv3 = findViewById(R.id.messagebox);
		TextInputLayout ts = findViewById(R.id.tzSubject);
        TextInputLayout tm = findViewById(R.id.tzMessage);
		TextView tex = findViewById(R.id.tintImg);
		TextView tex1 = findViewById(R.id.tintImg1);
		TextView tex2 = findViewById(R.id.tintWeb);

		// The regular face is used for inputs and body text, and the medium face for labels and
		// the button.
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"Aeonik-Regular.otf");
		Typeface tf1 = Typeface.createFromAsset(getAssets(),
				"Aeonik-Medium.otf");
		fromEmailView.setTypeface(tf);
		subjectInput.setTypeface(tf);
        messageInput.setTypeface(tf);
        tvc.setTypeface(tf1);
        tvinst.setTypeface(tf);
		tv1.setTypeface(tf1);
		tv2.setTypeface(tf1);
        tv3.setTypeface(tf1);
		ts.setTypeface(tf);
        tm.setTypeface(tf);
		tex.setTypeface(tf);
        tex1.setTypeface(tf);
        tex2.setTypeface(tf);
		// Capture button click
		Button emailButton = findViewById(R.id.buttonSend);
		emailButton.setTypeface(tf1);
		// Capture button clicks
		emailButton.setOnClickListener(this::onSendClick);
	}
}
