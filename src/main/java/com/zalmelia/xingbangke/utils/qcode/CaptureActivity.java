/*
 * Reads QR codes from camera preview frames and asks the server what the text means. The camera
 * needs both a live surface and the CAMERA permission, and three paths lead to openCamera:
 * surfaceCreated, onResume while the surface exists, and the permission grant. openCamera returns
 * early when the camera is already open, so repeated calls are harmless. Frames are decoded until
 * one succeeds. The decoded flag then skips later frames while getCodeStore is pending, and
 * success or fail either finishes into another screen or clears the flag so scanning resumes.
 * onPause releases the camera.
 */
package com.zalmelia.xingbangke.utils.qcode;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.PayCodeBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONObject;

/**
 * 扫一扫: decodes QR codes from the camera preview frames. A store's code (HomeCenter/getCodeStore
 * answers) opens CodePayActivity; text the server does not know opens CodeResultActivity.
 */
public class CaptureActivity extends NoImmersionBaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 301;
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.capture_sv)
    SurfaceView captureSv;

    private Camera camera;
    /**
     * True from surfaceCreated until surfaceDestroyed; the preview can only be attached to a live
     * surface.
     */
    private boolean hasSurface;
    /**
     * Set once a code is read, so later frames are skipped while it is resolved.
     */
    private boolean decoded;
    /**
     * The decoded text, kept for the server callbacks: success attaches it as sweep_str, and fail
     * shows it on the result screen.
     */
    private String resultText;
    /**
     * A single reader is reused for every frame and reset after each attempt.
     */
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    public int setView() {
        return R.layout.activity_capture;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("扫一扫");
        captureSv.getHolder().addCallback(this);
    }

    @Override
    public void initDatas() {
        // If the permission is already granted, nothing happens here and surfaceCreated opens the
        // camera.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasSurface) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // Releasing before super.onPause frees the camera. onResume reopens it if the surface
        // survived; otherwise surfaceCreated reopens it.
        closeCamera();
        super.onPause();
    }

    private void openCamera() {
        if (camera != null || !hasCameraPermission()) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(captureSv.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a half-opened camera and nulls the field, so a later openCamera can try
            // again.
            closeCamera();
            DialogUtils.showLongToast(this, "无法打开相机");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before release so that no frame arrives for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not closed here; onPause has already released it.
        hasSurface = false;
    }

    /**
     * Each NV21 frame: its luminance plane goes to the QR reader.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Once a code has been read, frames are dropped until a callback clears decoded.
        if (decoded || data == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        // The crop rectangle is the whole frame. NV21 begins with its width*height luminance
        // bytes, which is the part PlanarYUVLuminanceSource reads; false means the frame is not
        // mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        try {
            String text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            // Set before the request starts, so frames that arrive while it is pending are
            // skipped.
            decoded = true;
            resultText = text;
            showDialog("加载中...");
            NetworkRequest.getCodeStore(this, text, this, this);
        } catch (ReaderException e) {
            // No code in this frame; wait for the next one.
        } finally {
            // Runs after both a hit and a miss, so no state from one frame carries into the next.
            reader.reset();
        }
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject json, String url, boolean isCache) {
        try {
            // Any failure to read "data" or to parse the bean clears decoded and scanning
            // continues.
            PayCodeBean bean = ParseUtils.parseJsonObject(json.getString("data"), PayCodeBean.class);
            bean.setSweep_str(resultText);
            UIController.toValueActivity(this, CodePayActivity.class, bean);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            decoded = false;
        }
    }

    /**
     * The server answered that the text is no store code: show the text. A network failure
     * (no body) resumes scanning.
     */
    @Override
    public void fail(String url, String code, JSONObject json) {
        // A body means the server did answer, so the scanned text is shown as plain content; a
        // missing body only resumes scanning.
        if (json != null) {
            UIController.toValueActivity(this, CodeResultActivity.class, resultText);
            finish();
        } else {
            decoded = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty grantResults, from a cancelled prompt, counts as a refusal and closes the
            // screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (hasSurface) {
                    openCamera();
                }
            } else {
                DialogUtils.showLongToast(this, "打开相机权限才能扫码");
                finish();
            }
        }
    }

    @OnClick(R.id.header_iv_left)
    public void onClick() {
        finish();
    }
}
