/*
 * Builds plain-text shares and sends them through one ACTION_SEND path. Each public method only
 * chooses which strings go into the text and whether a target app is named; join turns them into
 * lines, and send tries the named app before falling back to the system chooser.
 */
package com.selmevio.insurance.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares text through the share sheet, or straight to Instagram, Facebook or WhatsApp when a
 * community post names that app and it is installed.
 */
public class ShareUtils {

    public static void share(String text, Context context) {
        send(context, text, null);
    }

    public static void shareCommunityPost(String status, String title, String mediaURL, String img, String extra, Context context, String target) {
        // The text is title, status and media link, one per line, in that order.
        send(context, join(title, status, mediaURL), target);
    }

    public static void shareCommunityYoutubePost(String status, String title, String mediaURL, String img, String extra, Context context, String target) {
        send(context, join(title, status, mediaURL), target);
    }

    public static void shareCommunityPostText(String status, String title, String mediaURL, String img, String extra, Context context, String target) {
        // Only the title and the status go into the text, with no media link.
        send(context, join(title, status), target);
    }

    public static void shareCertificate(Activity activity, String fullName, String jumpsCount, String totalJumpsCount, String rank,
                                        String description, String yourType, String totalType, String headerImage,
                                        String logo, String leftBanner, String rightBanner) {
        // The certificate text puts the name and description first, then the two counts, then the
        // rank, each count labelled by its type.
        send(activity, join(fullName, description, yourType + ": " + jumpsCount, totalType + ": " + totalJumpsCount, rank), null);
    }

    /**
     * Skips null, empty and literal "null" parts and joins the rest with newlines, so join("A",
     * null, "B") gives "A\nB" with no blank line.
     */
    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part) && !"null".equals(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        return text.toString();
    }

    private static void send(Context context, String text, String target) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Only these three target names map to an app; any other target, including null, goes
        // straight to the chooser.
        String targetPackage = "instagram".equals(target) ? "com.instagram.android"
                : "facebook".equals(target) ? "com.facebook.katana"
                : "whatsapp".equals(target) ? "com.whatsapp" : null;
        if (targetPackage != null) {
            intent.setPackage(targetPackage);
            // When the app is not installed, startActivity throws ActivityNotFoundException; the
            // package is then cleared so the chooser lists every app that can share text.
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                intent.setPackage(null);
            }
        }
        Intent chooser = Intent.createChooser(intent, null);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
