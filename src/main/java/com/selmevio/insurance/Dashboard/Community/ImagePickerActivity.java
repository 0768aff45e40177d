/*
 * On first creation it opens a chooser for any image type and waits for the result. When the
 * result returns, it copies the picked content into a new file in the cache directory and finishes
 * with that file and its file URI as extras. A cancel, missing data or a failed copy finishes with
 * RESULT_CANCELED instead, so the extras come only with RESULT_OK.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the member pick a picture from the gallery and hands it back as "imageFile" (a copy in the
 * app's cache) and "imageURI" (that copy's file URI).
 */
public class ImagePickerActivity extends AppCompatActivity {

    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a rotation or restore the chooser is already open and its result still comes back
        // here, so launching it again would stack a second chooser.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The timestamp gives each pick its own cache file; the ".jpg" suffix is fixed,
            // whatever format was picked.
            File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies up to 8192 bytes per pass and stops as soon as read returns no bytes.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                // Reached only after the whole copy finished, so RESULT_OK never reports a
                // half-written file.
                setResult(RESULT_OK, new Intent().putExtra("imageFile", file).putExtra("imageURI", Uri.fromFile(file).toString()));
            } catch (Exception e) {
                e.printStackTrace();
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        // Every branch has set a result by this point, so the caller always hears back.
        finish();
    }
}
