/*
 * onCreate builds a QR-only BarcodeDetector whose processor ends the activity with the first code
 * it sees, and wraps it in an autofocusing CameraSource. The preview view starts that source in
 * onResume, stops it in onPause and releases it in onDestroy, so the camera is held only while the
 * screen is in front.
 */
package com.selmevio.insurance.Barcode

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.selmevio.insurance.databinding.GymBarcodeCaptureBinding
import java.io.IOException

/**
 * Scans a QR code with the camera and returns it to the caller as the "Barcode" extra.
 */
class BarcodeCaptureActivity : AppCompatActivity() {
    private lateinit var binding: GymBarcodeCaptureBinding
    private lateinit var cameraSource: CameraSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GymBarcodeCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val detector = BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE).build()
        detector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems
                if (barcodes.size() == 0) return
                // Detections are delivered off the main thread. The isFinishing check keeps frames
                // that arrive before the activity closes from setting the result again.
                runOnUiThread {
                    if (!isFinishing) {
                        // Only the first detected item is returned, as a Barcode object in the
                        // extra.
                        setResult(RESULT_OK, Intent().putExtra("Barcode", barcodes.valueAt(0)))
                        finish()
                    }
                }
            }
        })
        cameraSource = CameraSource.Builder(this, detector).setAutoFocusEnabled(true).build()
    }

    override fun onResume() {
        super.onResume()
        try {
            binding.preview.start(cameraSource)
        } catch (e: IOException) {
            // If the camera cannot start, the activity closes without setting a result, so the
            // caller sees RESULT_CANCELED.
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.preview.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.preview.release()
    }
}
