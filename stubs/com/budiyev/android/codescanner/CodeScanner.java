// Stand-in for the budiyev code scanner: camera preview frames decoded by zxing; it stops after the first code it reads.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library, which decodes frames on its own background thread, this decodes inside the
 * camera's preview callback and only ever scans one code per start. Flash and focus are set only
 * when the camera is opened, which is after releaseResources, and formats at each startPreview,
 * whereas the library applies changes to all three at once.
 */
public class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private final CodeScannerView view;
    private final MultiFormatReader reader = new MultiFormatReader();
    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true, flashEnabled;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private Camera device;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public void startPreview() {
        SurfaceHolder holder = view.preview.getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            open(holder);
            return;
        }
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder h) {
                h.removeCallback(this);
                open(h);
            }

            @Override
            public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {}

            @Override
            public void surfaceDestroyed(SurfaceHolder h) {}
        });
    }

    private void open(SurfaceHolder holder) {
        try {
            if (device == null) {
                device = Camera.open(cameraId());
                Camera.Parameters parameters = device.getParameters();
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (autoFocusEnabled && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                List<String> flashModes = parameters.getSupportedFlashModes();
                if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                    parameters.setFlashMode(flashEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                }
                device.setParameters(parameters);
                device.setPreviewDisplay(holder);
            }
            reader.setHints(Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, formats));
            device.setPreviewCallback(this::decode);
            device.startPreview();
        } catch (Exception e) {
            releaseResources();
            if (errorCallback != null) errorCallback.onError(e);
        }
    }

    private int cameraId() {
        int facing = camera == CAMERA_BACK ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return 0;
    }

    private void decode(byte[] frame, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    frame, size.width, size.height, 0, 0, size.width, size.height, false))));
        } catch (ReaderException e) {
            return;
        } finally {
            reader.reset();
        }
        cam.setPreviewCallback(null);
        cam.stopPreview();
        if (decodeCallback != null) decodeCallback.onDecoded(result);
    }

    public void releaseResources() {
        if (device != null) {
            device.setPreviewCallback(null);
            device.stopPreview();
            device.release();
            device = null;
        }
    }

    public int getCamera() { return camera; }
    public void setCamera(int camera) { this.camera = camera; }
    public List<BarcodeFormat> getFormats() { return formats; }
    public void setFormats(List<BarcodeFormat> formats) { this.formats = formats; }
    public AutoFocusMode getAutoFocusMode() { return autoFocusMode; }
    /**
     * The mode is only stored: focus is continuous whenever auto focus is on and the camera offers
     * it, while the library's safe mode focuses on a timer.
     */
    public void setAutoFocusMode(AutoFocusMode mode) { autoFocusMode = mode; }
    public ScanMode getScanMode() { return scanMode; }
    public void setScanMode(ScanMode mode) { scanMode = mode; }
    public boolean isAutoFocusEnabled() { return autoFocusEnabled; }
    public void setAutoFocusEnabled(boolean enabled) { autoFocusEnabled = enabled; }
    public boolean isFlashEnabled() { return flashEnabled; }
    public void setFlashEnabled(boolean enabled) { flashEnabled = enabled; }
    public DecodeCallback getDecodeCallback() { return decodeCallback; }
    public void setDecodeCallback(DecodeCallback callback) { decodeCallback = callback; }
    public ErrorCallback getErrorCallback() { return errorCallback; }
    public void setErrorCallback(ErrorCallback callback) { errorCallback = callback; }
}
