/*
 * Static checks for form input and biometric readiness. Each input check returns true when the
 * value is acceptable; otherwise it shows the given message as a toast through Utilities and
 * returns false. Because of that, callers can chain the checks with && and stop at the first
 * failure. The biometric checks return plain booleans without a toast, testing the SDK level,
 * fingerprint hardware, enrolled fingerprints and permission.
 */
package com.selmevio.insurance.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.util.regex.Pattern;

public class Validations {

    /**
     * validates EditText
     *
     * @param msg      message
     * @param editText editText
     * @return boolean
     */
    public static boolean Edittext(String msg, EditText editText) {
        // Trims before testing, so a field holding only spaces fails.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            Utilities.showToastMessage(msg, editText.getContext());
            return false;
        }
        return true;
    }

    /**
     * validates EditText's Email
     *
     * @param msg      message
     * @param editText editText
     * @return boolean
     */
    public static boolean Email(String msg, EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            Utilities.showToastMessage(msg, editText.getContext());
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString().trim()).matches()) {
            Utilities.showToastMessage(msg, editText.getContext());
            return false;
        }
        return true;
    }

    /**
     * validates Strings
     *
     * @param msg     message
     * @param str     string
     * @param context Context
     * @return boolean
     */
    public static boolean String(String msg, String str, Context context) {
        // TextUtils.isEmpty also accepts null, so a null str fails with the toast instead of
        // throwing.
        if (TextUtils.isEmpty(str)) {
            Utilities.showToastMessage(msg, context);
            return false;
        } else {
            // Catches whitespace-only input such as three spaces, which is not empty before
            // trimming.
            if (str.trim().length() == 0) {
                // user entered no content
                Utilities.showToastMessage(msg, context);
                return false;
            } else {
                if (str.trim().length() == 0) {
                    Utilities.showToastMessage(msg, context);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Validates the Spinner
     *
     * @param msg     message
     * @param spinner spinner
     * @return boolean
     */
    public static boolean Spinner(String msg, Spinner spinner) {
        // Position 0 is treated as an unselected placeholder and fails, as does -1 when nothing is
        // selected; only index 1 and above pass.
        if (spinner.getSelectedItemPosition() < 1) {
            Utilities.showToastMessage(msg, spinner.getContext());
            return false;
        }
        return true;
    }

    /**
     * validates EditText's Mobile Number
     *
     * @param msg      message
     * @param editText EditText
     * @return boolean
     */
    public static boolean MobileNoValidation(String msg, EditText editText) {
        String mobNo = editText.getText().toString().trim();
        // Accepts exactly ten digits with the first from 6 to 9: "9876543210" passes, while
        // "5876543210" and "98765 43210" fail.
        if (TextUtils.isEmpty(mobNo) || mobNo.length() != 10
                || !Pattern.matches("^[6-9]\\d{9}$", mobNo)) {

            // An empty or null msg suppresses the toast, so callers can validate silently.
            if (!TextUtils.isEmpty(msg)) {
                Utilities.showToastMessage(msg, editText.getContext());
            }
            return false;
        } else return true;

    }

    /**
     * validates EditText's Mobile Number
     *
     * @param msg      message
     * @param editText EditText
     * @return boolean
     */
    public static boolean Mobile(String msg, EditText editText) {
        String mobNo = editText.getText().toString().trim();
        if (TextUtils.isEmpty(mobNo) || mobNo.length() != 10 || !Pattern.matches("^[6-9]\\d{9}$", mobNo)) {
            // Same rule as MobileNoValidation, but msg.isEmpty() needs a non-null msg; pass an
            // empty string to validate without a toast.
            if (!msg.isEmpty()) {
                Utilities.showToastMessage(msg, editText.getContext());
            }
            return false;
        }
        return true;
    }

    public static boolean isSdkVersionSupportedForBiometric() {
        // The biometric checks here need API level 23 (M) or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isHardwareSupportedForBiometric(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    public static boolean isFingerprintAvailable(Context context) {
        // True only when at least one fingerprint is enrolled; hardware support is checked
        // separately by the method above.
        return FingerprintManagerCompat.from(context).hasEnrolledFingerprints();
    }

    public static boolean isPermissionGrantedForBiometric(Context context) {
        // Either permission is enough, so a device that grants only the older fingerprint
        // permission still passes.
        return (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED);
    }
}
