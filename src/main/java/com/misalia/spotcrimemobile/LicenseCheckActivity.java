package com.misalia.spotcrimemobile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.provider.Settings;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;

/**
    An abstract Activity that handles checking the license. The result of the
    check is kept in the static licensed, checkFinished and checkInProgress flags.
 */
public abstract class LicenseCheckActivity extends Activity {
    /**
     * These flags are static, so every instance shares one result. licensed starts true, so code
     * that reads it before any check finishes treats the app as licensed.
     */
    SharedPreferences prefs;
    static boolean licensed = true;
    static boolean checkFinished = false;
    static boolean checkInProgress = false;
    // Salt for the AESObfuscator; fill in a random 20-byte value.
    private static final byte[] obfuscationSalt = new byte[20];

    protected class MyLicenseCheckerCallback implements LicenseCheckerCallback {
		public void allow() {
		    // Once the activity is finishing, nothing changes, and checkInProgress keeps whatever
		    // value it had.
		    if (!isFinishing()) {
		        String displayResult = getString(R.string.allow);
		        // Update the progress meter text.
		        postMessage(displayResult);
		        licensed = true;
		        checkInProgress = false;
		        checkFinished = true;
		    }
		}

		/**
		 * The reason code is ignored, so every allow reason is handled the same way.
		 */
		@Override
		public void allow(int reason) {
		    allow();
		}

		public void dontAllow() {
		    if (!isFinishing()) {
		        String displayResult = getString(R.string.dont_allow);
		        // Update the progress meter text.
		        postMessage(displayResult);
		        licensed = false;
		        checkInProgress = false;
		        checkFinished = true;
		    }
		}

		@Override
		public void dontAllow(int reason) {
		    dontAllow();
		}

		/**
		 * Any error counts as unlicensed and opens dialog 0, the same one used for unlicensed
		 * users.
		 */
		@Override
		public void applicationError(int errorCode) {
		    if (!isFinishing()) {
		        licensed = false;
		        // Update the progress meter text.
		        String result = String.format(getString(R.string.application_error), errorCode);
		
		        checkInProgress = false;
		        checkFinished = true;
		        showDialog(0);
		    }
		}
  }

    // Base64-encoded licensing public key.
    static final String publicKey = "YOUR_BASE64_PUBLIC_KEY";
    LicenseChecker licenseChecker;
    Handler handler;

    LicenseCheckerCallback callback;

    /**
        Posts a task that stops the progress meter; the message itself is not shown.
     */
    private void postMessage(String message) {
        handler.post(new ProgressHidingRunnable(this));
    }
    
    /** Kicks off the license check process.
     */
    protected void checkLicense() {
        // The handler is bound to the Looper of the thread calling checkLicense, and that thread
        // must have one. It has to exist before checkAccess runs, because the callbacks post
        // through it.
        handler = new Handler();
        final String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        /**
            Construct the LicenseCheckerCallback. The library will invoke this callback
            when the license query is complete.
         */
        callback = new MyLicenseCheckerCallback();
        /**
            Instantiate the LicenseChecker. This constructor takes as parameters the
            calling context, the policy by which LVL should decide whether a user has valid
            access, the policy by which it should obfuscate the data that's cached locally,
            and the Base64-encoded public key.
         */
        licenseChecker = new LicenseChecker(this, new ServerManagedPolicy(this, new AESObfuscator(obfuscationSalt, getPackageName(), deviceId)), publicKey);
        doCheck();
    }

    /**
        Initiate the license check.
     */
    protected void doCheck() {
        // Both flags are reset before the request, so readers see a pending check until a callback
        // sets them again.
        checkFinished = false;
        checkInProgress = true;
        // Set the progress indicator
        setProgressBarIndeterminateVisibility(true);
        licenseChecker.checkAccess(callback);
    }

    /**
        This dialog will be used to display the appropriate UI to the user
        in response to a license check.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // The id is ignored, so any id gets this dialog. It cannot be cancelled, and keys go to
        // FinishOnKeyListener instead.
        return new AlertDialog.Builder(this).setTitle(R.string.unlicensed_dialog_title).setMessage(R.string.unlicensed_dialog_body).setPositiveButton(R.string.buy_button, new BuyListener(this)).setNegativeButton(R.string.quit_button, new FinishOnClickListener(this)).setCancelable(false).setOnKeyListener(new FinishOnKeyListener(this)).create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is null when checkLicense never ran.
        if (licenseChecker != null)
            licenseChecker.onDestroy();
    }

};
