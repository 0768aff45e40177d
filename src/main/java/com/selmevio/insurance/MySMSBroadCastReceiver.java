/*
 * Keeps only successful SMS Retriever broadcasts and passes the first standalone run of exactly
 * four digits in the message to one static listener. That listener is shared by every receiver
 * instance, and each bindListener call replaces it. With no listener bound, or no such digits, the
 * message is dropped.
 */
package com.selmevio.insurance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast and hands the 4-digit OTP of the message to the bound
 * listener.
 */
public class MySMSBroadCastReceiver extends BroadcastReceiver {

    private static OnSmsReceived listener;

    public interface OnSmsReceived {
        void onSmsReceived(String otp);
    }

    public static void bindListener(OnSmsReceived smsListener) {
        listener = smsListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        // The word boundaries on both sides reject digits inside longer runs: "code 1234." yields
        // 1234, while "123456" yields nothing. A null message is matched as empty.
        Matcher matcher = Pattern.compile("\\b\\d{4}\\b").matcher(message == null ? "" : message);
        if (listener != null && matcher.find()) {
            listener.onSmsReceived(matcher.group());
        }
    }
}
