/*
 * Collects a payer's name, email, amount and card details, validates them, then runs a two-step
 * card payment. First a Volley POST to a URL from string resources returns an access code, then
 * PaymentSdk.chargeCard charges the card with that code. onPayClicked picks a validator by whether
 * the service name from the launching intent contains "Ads", converts the amount to kobo and calls
 * startCharge. The network response handler attaches the access code, and observeCharge reports
 * the outcome through an error or thank-you dialog; a successful "Ads" payment also stores "off"
 * under ads_value in the remove_ads preferences.
 */
package com.drarivio.ccchymnmp3;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LuhnValidator;
import app.ui.QuietProgressDialogFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import com.drarivio.ccchymnsmp3.R;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.PaymentClient;
import payment.PaymentSdk;
import payment.Transaction;

import exceptions.ExpiredAccessCodeException;

import model.Card;
import model.Charge;

/**
 * Form views and payment state live in fields, because the click handler, the Volley callbacks and
 * the payment callbacks all read and write them across separate calls.
 */
public class PayStackScreen extends AppCompatActivity {


    /**
     * Read from the "mService" extra in onCreate; every contains("Ads") check in this class uses
     * it to choose the ad-removal path.
     */
    private String serviceName;
    /**
     * The typed whole amount times 100, set in onPayClicked just before startCharge and sent as
     * "amount" in the initialize request; an entry of 500 becomes 50000.
     */
    private int amountInKobo;
    /**
     * Loaded from assets in onCreate; the regular face goes on inputs and dialog messages, the
     * medium face only on dialog titles.
     */
    private Typeface regularTypeface;
    private Typeface mediumTypeface;

    /**
     * Replaced by every showProgressDialog call and closed through dismissProgress; null until the
     * first payment attempt.
     */
    private QuietProgressDialogFragment progressDialog;

    /**
     * Holds digits in groups of four separated by spaces; the spaces are stripped before
     * validation, brand detection and charging.
     */
    private EditText cardNumberInput;
    private EditText cardCvvInput;
    private EditText cardExpiryInput;
    private EditText emailInput;
    private EditText nameInput;
    private EditText amountInput;
    


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_bar_paystack);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        }

        // Extras may be absent, in which case the amount field stays empty and serviceName is not
        // set here.
        Bundle b = getIntent().getExtras();

        mediumTypeface = Typeface.createFromAsset(getAssets(), "Aeonik-Medium.otf");
        regularTypeface = Typeface.createFromAsset(getAssets(), "Aeonik-Regular.otf");

        cardNumberInput = findViewById(R.id.debitNumber);
        cardCvvInput = findViewById(R.id.debitCvv);
        cardExpiryInput = findViewById(R.id.debitExpiry);
        emailInput = findViewById(R.id.edtEmail);
        nameInput = findViewById(R.id.edtName);
        amountInput = findViewById(R.id.edtAmount);

        TextView fourAcctName = findViewById(R.id.AcctNameFour);
        TextView fourAcctNumber = findViewById(R.id.AcctNumberFour);
        CardView cvMoney = findViewById(R.id.cvMoney);

        TextView textViewCancel = findViewById(R.id.textView_cancel);
        TextView serviceDescription = findViewById(R.id.serviceDesc);
        Button payBtn = findViewById(R.id.button_pay);
        ImageView debitImage = findViewById(R.id.debitImage);



        String amount = null;
        if(b != null) {
            amount = b.getString("mAmount");
            serviceName =  b.getString("mService");

            amountInput.setText(amount);
        }

        // For an "Ads" service the cvMoney card is hidden and the description comes from the
        // adService string; any other service keeps cvMoney visible.
        if ( serviceName.contains("Ads") ) {

            serviceDescription.setText(getApplicationContext().getResources().getString(R.string.adService));

            cvMoney.setVisibility(View.GONE);
        } else  {

            cvMoney.setVisibility(View.VISIBLE);

        }


        cardNumberInput.setTypeface(regularTypeface);
        cardCvvInput.setTypeface(regularTypeface);
        cardExpiryInput.setTypeface(regularTypeface);
        amountInput.setTypeface(regularTypeface);
        emailInput.setTypeface(regularTypeface);
        nameInput.setTypeface(regularTypeface);
        fourAcctName.setTypeface(regularTypeface);
        fourAcctNumber.setTypeface(regularTypeface);
        textViewCancel.setTypeface(regularTypeface);
        serviceDescription.setTypeface(regularTypeface);
        payBtn.setTypeface(regularTypeface);

        // Typing the second month digit appends a slash, so "07" becomes "07/"; the append
        // re-enters this watcher at length 3, so no second slash is added.
        cardExpiryInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();


                if(len == 2) {
                    s.append('/');
                }
            }
        });

        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Eight characters with one grouping space, such as "1234 567", leave seven
                // digits, enough for the six-digit prefix read below.
                if (s.length() > 7 ) {

                    String debitTypeVal = s.toString().replaceAll("\\s+","");
                    int debitVal = Integer.parseInt(debitTypeVal.substring(0,2));
                    int verveVal = Integer.parseInt(debitTypeVal.substring(0,6));

                    // The six-digit range 506099 to 506198 sits inside the two-digit prefix 50, so
                    // it is tested before the 50 to 59 branch; "5061 2345" shows ic_verve, "5123
                    // 4567" shows ic_card_mastercard and "4123 4567" shows ic_card_visa.
                    if (( debitVal >= 40 ) && ( debitVal <= 49 ) ){

                        debitImage.setImageResource(R.drawable.ic_card_visa);

                    } else if (( verveVal >= 506099 ) && ( verveVal <= 506198 ) ) {

                        debitImage.setImageResource(R.drawable.ic_verve);

                    }   else if (( debitVal >= 50 ) && ( debitVal <= 59 ) ) {

                        debitImage.setImageResource(R.drawable.ic_card_mastercard);

                    } else {

                        debitImage.setImageResource(R.drawable.ic_card_default);

                    }


                } else {
                    // Too few characters to tell a prefix, so the generic icon is shown.
                    debitImage.setImageResource(R.drawable.ic_card_default);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

                // Removes a space left at the end of a group, for example after deleting a digit
                // leaves "1234 ", which becomes "1234".
                if (s.length() > 0 && (s.length() % 5) == 0) {
                    final char c = s.charAt(s.length() - 1);
                    if (' ' == c) {
                        s.delete(s.length() - 1, s.length());
                    }
                }
                // When a fifth character completes a group, a space goes before it: "12345"
                // becomes "1234 5". The insert re-enters this watcher at length 6, which is not a
                // multiple of 5, so it does not loop. Spaces are added only while the text splits
                // into at most four groups.
                if (s.length() > 0 && (s.length() % 5) == 0) {
                    char c = s.charAt(s.length() - 1);
                    if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(' ')).length <= 4) {
                        s.insert(s.length() - 1, String.valueOf(' '));
                    }
                }
            }
        });

        textViewCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCancelClicked(v);
                    }
                }
        );

        payBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPayClicked(v);
                    }
                }
        );

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar back arrow set in onCreate, so it closes this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Card number, CVV and expiry are cleared every time the screen returns to the foreground,
        // while name, email and amount keep their text.
        cardNumberInput.setText("");
        cardCvvInput.setText("");
        cardExpiryInput.setText("");

    }

    /**
     * Only null or empty counts as blank; whitespace does not, which is why callers trim email and
     * amount first.
     */
    private boolean isBlank(String s) {
        return s == null || s.length() < 1;
    }


    /**
     * A new instance is made by each startCharge; the access code is attached later in
     * onAccessCodeReceived.
     */
    private Charge chargeHelper;
    /**
     * The latest transaction handed to any charge callback; it is only written here.
     */
    private Transaction transactionResult;



    private void observeCharge() {
        // Must run after chargeHelper has its access code. Each callback stores the transaction,
        // and only onError and onSuccess close the progress dialog.
        PaymentSdk.chargeCard(this, chargeHelper, new PaymentClient.TransactionCallback() {

            @Override
            public void onTransactionUpdate(Transaction transaction) {
                transactionResult = transaction;

            }

            @Override
            public void onError(Throwable error, Transaction transaction) {
                transactionResult = transaction;
                // An expired access code leads to a full restart through startCharge, which
                // rebuilds the charge from the form and requests a fresh code instead of showing
                // an error.
                if (error instanceof ExpiredAccessCodeException) {
                    startCharge();
                    return;
                }
                dismissProgress();
                // The transaction reference is shown in the message when one exists; otherwise
                // only the error text is shown.
                if (transaction.getReference() != null) {
                    showErrorDialog("Sorry " + transaction.getReference() + " concluded with error: "
                            + error.getMessage());
                } else {
                    showErrorDialog("Sorry " + error.getMessage());
                }
            }

            @Override
            public void onSuccess(Transaction transaction) {
                transactionResult = transaction;
                dismissProgress();
                // Payment for ad removal records "off" in the remove_ads preferences before the
                // thank-you dialog appears.
                if ( serviceName.contains("Ads") ) {
                    // Remove ads on successful ads removal

                    SharedPreferences.Editor preferences  = getSharedPreferences("remove_ads",0).edit();
                    preferences.putString("ads_value","off");
                    preferences.apply();

                }



                showThankYouDialog();
            }
        });
    }



    private void dismissProgress() {
        // Skipped while the activity is finishing or before any progress dialog has been created.
        if (!isFinishing() && progressDialog != null) progressDialog.finishLoading();
    }

    /**
     * Card data is read from the form again on every call, including the retry after an expired
     * access code.
     */
    private void startCharge() {

        chargeHelper = new Charge();
        Card charge = buildCharge();
        chargeHelper.setCard(charge);
        
        initializeTransaction(serviceName);
    }



    /**
     * Shows the progress dialog, then builds a JSON body with amount, email and metadata and
     * queues it as a POST. The Volley response goes to onAccessCodeReceived and failures go to
     * showRequestError.
     */
    private void initializeTransaction(String serviceName) {



        //for the first thing, show a progress dialog
        showProgressDialog("Processing payment, please wait...");

        String url = getResources().getString(R.string.payStackAPI);


        try {

            JSONObject customFieldOne = new JSONObject();
            customFieldOne.put("display_name","Full Name");
            customFieldOne.put("variable_name","Full Name");
            customFieldOne.put("value", nameInput.getText().toString() );

            JSONObject customFieldTwo = new JSONObject();
            customFieldTwo.put("display_name","Description");
            customFieldTwo.put("variable_name","Description");
            // The description joins a fixed prefix with the service name, then the device id and
            // the email, separated by '|'.
            customFieldTwo.put("value","CCC HYMN MP3 " + serviceName + "|" + AppController.getDeviceId(getApplicationContext()) + "|" + emailInput.getText().toString());

            JSONArray list = new JSONArray();
            list.put(customFieldOne);
            list.put(customFieldTwo);


            // Resulting shape: {"amount": kobo, "email": ..., "metadata": {"custom_fields": [full
            // name field, description field]}}.
            JSONObject meta = new JSONObject();
            meta.put("custom_fields",list);

            JSONObject metaOne = new JSONObject();
            metaOne.put("amount",amountInKobo);
            metaOne.put("email",emailInput.getText().toString());
            metaOne.put("metadata",meta);


            final String myReqBody = metaOne.toString();
            Request<String> request = new StringRequest(Request.Method.POST, url,
                    response -> onAccessCodeReceived(response),
                    error -> showRequestError(error))

            {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("postParam", myReqBody);

                    return params;
                }

            };

            int socketTimeout = 0;
            // DefaultRetryPolicy takes the initial timeout in milliseconds, the retry count and
            // the backoff multiplier, so a failed request is sent one more time.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            // The response is not stored in Volley's cache, so every attempt asks the server for a
            // new code.
            request.setShouldCache(false);

            AppController.getInstance().addToRequestQueue(request);


        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

    private void onAccessCodeReceived(String response)  {

        try {

            // Expects a response shaped like {"data": {"access_code": "..."}}; a missing key
            // throws JSONException and ends in the error dialog.
            JSONObject data = (new JSONObject(response)).getJSONObject("data");
            String accessCode = data.getString("access_code");

            chargeHelper.setAccessCode(accessCode);

            observeCharge();


        } catch (JSONException je) {
            je.printStackTrace();
            dismissProgress();
            showErrorDialog("Sorry " + je.getMessage());
        }


    }

    private void showRequestError(VolleyError error ) {

        // The progress dialog is closed first, whatever the error.
        dismissProgress();

        if (error != null) {

            // A toast appears only when the server sent a response. With a body it shows the
            // status code and body text for a long duration; without one it shows the error
            // message.
            if (error.networkResponse != null) {

                String msg = String.valueOf(error.networkResponse.statusCode);

                int length = Toast.LENGTH_SHORT;
                if (error.networkResponse.data != null) {
                    msg += " " + new String(error.networkResponse.data);
                    length = Toast.LENGTH_LONG;
                } else  {
                    msg = error.getMessage() + "";
                }

                Toast.makeText(PayStackScreen.this, msg, length).show();


            }

        }

    }

    private void onCancelClicked(View v) {

        finish();
    }

    /**
     * Only the validator differs between the two services; both convert the amount and start the
     * same charge flow when it passes.
     */
    private void onPayClicked(View v){

        boolean valid;

        if ( serviceName.contains("Ads") )  {

            valid = validateAdsForm();
            if (valid) {
                amountInKobo = Integer.parseInt(amountInput.getText().toString()) * 100;
                startCharge();
            }



        } else {

            valid = validateServiceForm();
            if (valid) {
                amountInKobo = Integer.parseInt(amountInput.getText().toString()) * 100;
                startCharge();
            }
        }

    }

    private void onThankYouOkClicked (DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Closes only the dialog, so the form stays open and the user can correct it and pay again.
     */
    private static void onErrorOkClicked (DialogInterface dialog, int which) {
        dialog.cancel();
    }
    
    /**
     * Reads the expiry as "MM/YY", so "07/25" gives month 7 and year 25. The card is built with a
     * zero expiry and the parsed values are set afterwards.
     */
    private Card buildCharge() {

        String accountYear = cardExpiryInput.getText().toString();
        String[] date = accountYear.split("/");
        String expiryMonth = date[0];
        String expiryYear = date[1];

        Integer expMonth = 0, expYear = 0;
        String cardNum = cardNumberInput.getText().toString().trim();
        // Grouping spaces from the number watcher are removed, so "1234 5678" is sent as
        // "12345678".
        cardNum = cardNum.replaceAll("\\s+","");

        Card charge = new Card.Builder(cardNum, expMonth, expYear,"").build();

        String cardCvv = cardCvvInput.getText().toString().trim();
        charge.setCvc(cardCvv);

        int monthInt = 0, yearInt = 0;

        try {
            monthInt = Integer.parseInt(expiryMonth);
        }
        catch(Exception e) {
            // falls back to 0
        }

        charge.setExpiryMonth(monthInt);

        try {
            yearInt = Integer.parseInt(expiryYear);
        }
        catch(Exception e)
        {
            // falls back to 0
        }

        charge.setExpiryYear(yearInt);



        return charge;
    }

    private void showThankYouDialog() {

        // Not cancelable, so only the Okay button closes it, and that also finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(PayStackScreen.this);

        final View dialogView = inflater.inflate(R.layout.diag_input_rate, new LinearLayout(this), false);


        final TextView tvMessage = dialogView.findViewById(R.id.tvMessageRate);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        ImageView imgIcon = dialogView.findViewById(R.id.imgIcon);

        tvTitle.setText(getResources().getString(R.string.merci));
        tvMessage.setText(getResources().getString(R.string.thankPayment));

        tvMessage.setTypeface(regularTypeface);
        tvTitle.setTypeface(mediumTypeface);

        builder.setCancelable(false);


        builder
                .setView(dialogView)

                .setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onThankYouOkClicked(dialog, which);
                    }
                });


        builder.show();

    }

    private void showErrorDialog(String error) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(PayStackScreen.this);

        // Reuses the same dialog layout as the thank-you dialog, with the app name as title and
        // the error text as message.
        final View dialogView = inflater.inflate(R.layout.diag_input_rate, new LinearLayout(this), false);


        final TextView tvMessage = dialogView.findViewById(R.id.tvMessageRate);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        ImageView imgIcon = dialogView.findViewById(R.id.imgIcon);

        tvTitle.setText(getResources().getString(R.string.app_name));
        tvMessage.setText(error);


        tvMessage.setTypeface(regularTypeface);
        tvTitle.setTypeface(mediumTypeface);

        builder.setCancelable(false);

        builder
                .setView(dialogView)
                .setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onErrorOkClicked(dialog, which);
                    }
                });

        builder.show();

    }

    /**
     * Checks the amount, name, email, card number, expiry and CVV in that order and returns false
     * at the first failure, so only one error shows at a time. The amount must be exactly "500",
     * matching the fixed price of ad removal.
     */
    private boolean validateAdsForm() {

        String name = nameInput.getText().toString();
        String email = emailInput.getText().toString().trim();
        String amount = amountInput.getText().toString().trim();
        String cardNumber =  cardNumberInput.getText().toString();
        cardNumber = cardNumber.replaceAll("\\s+","");
        String cardCvv =  cardCvvInput.getText().toString();
        String cardExpiry = cardExpiryInput.getText().toString();

        if (isBlank(amount)) {

            amountInput.setError("Please enter a valid amount");
            return false;
        } else if (!amount.equalsIgnoreCase("500")) {
            amountInput.setError("Please enter 500 in amount");
            return false;
        }
        else {

            amountInput.setError(null);
        }

        // Names shorter than four characters are rejected.
        if (isBlank(name) || name.length() < 4) {

            nameInput.setError("Please enter a valid name");
            return false;
        }
        else {

            nameInput.setError(null);
        }

        // The email must match Android's Patterns.EMAIL_ADDRESS.
        if (isBlank(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

            emailInput.setError("Please enter a valid email address");
            return false;
        }
        else {
            emailInput.setError(null);
        }

        LuhnValidator validate = null;

        // Receives the number with spaces removed; a failed LuhnValidator check is reported by
        // toast rather than as a field error.
        validate = new LuhnValidator(cardNumber);

        if (!validate.isValid()) {
            Toast.makeText(getApplicationContext(),"Card is invalid, please check and try again.",Toast.LENGTH_SHORT).show();
            return false;
        }

        // Needs at least five characters, as in "07/25", before splitting on the slash.
        if (cardExpiry.isEmpty() || cardExpiry.length() < 5) {

            cardExpiryInput.setError("Please enter a valid expiry date");
            return false;
        }
        else {
            cardExpiryInput.setError(null);

            // formatting card Expiry
            String accountYear = cardExpiryInput.getText().toString();
            String[] date = accountYear.split("/");
            String expiryMonth = date[0];
            String expiryYear = date[1];

            int month = Integer.parseInt(expiryMonth);
            int year = Integer.parseInt(expiryYear);

            // Month must be 1 to 12, so "13/25" and "00/25" fail.
            if ((month > 12) || (month < 1)) {

                Toast.makeText(getApplicationContext(),"Please enter a valid month",Toast.LENGTH_SHORT).show();
                return false;
            }

            // The year is read as two digits, so 18 or lower is refused and 19 or higher passes.
            if (year < 19) {
                Toast.makeText(getApplicationContext(),"Please enter a valid year",Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // CVV needs at least three characters.
        if (isBlank(cardCvv) || cardCvv.length() < 3) {

            cardCvvInput.setError("Please enter a valid cvv");
            return false;

        } else {
            cardCvvInput.setError(null);
        }

        return true;
    }

    /**
     * Same checks in the same order as validateAdsForm, except that the amount only needs two or
     * more characters, so any value from 10 upward in whole units passes.
     */
    private boolean validateServiceForm() {

        String name = nameInput.getText().toString();
        String email = emailInput.getText().toString().trim();
        String amount = amountInput.getText().toString().trim();
        String cardNumber =  cardNumberInput.getText().toString();
        cardNumber = cardNumber.replaceAll("\\s+","");

        String cardCvv =  cardCvvInput.getText().toString();
        String cardExpiry = cardExpiryInput.getText().toString();

        if (isBlank(amount) || amount.length() < 2) {

            amountInput.setError("Please enter a valid amount");
            return false;
        } else {

            amountInput.setError(null);
        }

        if (isBlank(name) || name.length() < 4) {

            nameInput.setError("Please enter a valid name");
            return false;
        }
        else {

            nameInput.setError(null);
        }

        if (isBlank(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

            emailInput.setError("Please enter a valid email");
            return false;
        }
        else {
            emailInput.setError(null);
        }

        LuhnValidator validate = null;

        validate = new LuhnValidator(cardNumber);

        if (!validate.isValid()) {
            Toast.makeText(getApplicationContext(),"Card is invalid, please check and try again.",Toast.LENGTH_SHORT).show();
            return false;
        }

        if (cardExpiry.isEmpty() || cardExpiry.length() < 5) {

            cardExpiryInput.setError("Please enter a valid expiry date");
            return false;
        }
        else {
            cardExpiryInput.setError(null);

            // formatting card Expiry

            String accountYear = cardExpiryInput.getText().toString();
            String[] date = accountYear.split("/");
            String expiryMonth = date[0];
            String expiryYear = date[1];

            int month = Integer.parseInt(expiryMonth);
            int year = Integer.parseInt(expiryYear);

            if ((month > 12) || (month < 1)) {

                Toast.makeText(getApplicationContext(),"Please enter a valid month",Toast.LENGTH_SHORT).show();
                return false;
            }

            if (year < 19) {
                Toast.makeText(getApplicationContext(),"Please enter a valid year",Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (isBlank(cardCvv) || cardCvv.length() < 3) {

            cardCvvInput.setError("Please enter a valid cvv");
            return false;

        } else {
            cardCvvInput.setError(null);
        }

        return true;
    }

    /**
     * Creates a new dialog fragment on each call and keeps it in progressDialog so dismissProgress
     * can close it.
     */
    public void showProgressDialog(String message) {
        progressDialog = QuietProgressDialogFragment.newInstance(message);
        progressDialog.show(getSupportFragmentManager(), "tag");
    }

    
}
