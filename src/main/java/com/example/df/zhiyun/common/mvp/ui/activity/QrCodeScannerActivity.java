/*
 * Barcode scanning screen built on the ZXing embedded library. A CaptureManager drives the
 * DecoratedBarcodeView, starts decoding in onCreate, and then follows the activity through resume,
 * pause, destroy and state saving. One button toggles the torch. The torch callbacks rewrite its
 * label, and that label is also how the toggle reads the current state.
 */
package com.example.df.zhiyun.common.mvp.ui.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.dfjg.ttd.R;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

public class QrCodeScannerActivity extends Activity implements DecoratedBarcodeView.TorchListener {

    /**
     * Created in onCreate; every later lifecycle method calls it without a null check, so each one
     * relies on onCreate having completed.
     */
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeView;
    private Button flashlightButton;

    // checks whether the device has a camera flash
    private boolean hasFlashlight() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_scanner);

        barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        barcodeView.setTorchListener(this);
        flashlightButton = (Button) findViewById(R.id.switch_flashlight);

        ViewfinderView viewfinderView = (ViewfinderView) findViewById(R.id.zxing_viewfinder_view);

        // if the device does not have flashlight in its camera,
        // then remove the switch flashlight button...
        if (!hasFlashlight()) {
            flashlightButton.setVisibility(View.GONE);
        }

        capture = new CaptureManager(this, barcodeView);
        // Reads scan options from the launching intent and restores any saved state; decode then
        // starts a single scan.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();

        changeMaskColor(null);
        setMaskEnabled(true);
    }

    @Override
    public void onTorchOff() {
        flashlightButton.setText(R.string.turn_on_flashlight);
    }

    @Override
    public void onTorchOn() {
        flashlightButton.setText(R.string.turn_off_flashlight);
    }

    public void setMaskEnabled(boolean enabled) {
    }

    // On/Off flash light when user clicks on button
    public void switchFlashlight(View view) {
        // The button label serves as the state flag. If it shows the turn-on text, the torch is
        // off, so it is switched on. onTorchOn then changes the label, which keeps later clicks in
        // step.
        if (getString(R.string.turn_on_flashlight).equals(flashlightButton.getText())) {
            barcodeView.setTorchOn();
        } else {
            barcodeView.setTorchOff();
        }
    }

    public void changeMaskColor(View view) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera preview resumes and pauses with the activity through the capture manager.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees the key first; the default activity handling runs only if the
        // barcode view does not consume the event.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
