package com.exlusoft.otoreport;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.concurrent.Executors;

import app.home.ScanAnalyzer;

/**
 * Scans a barcode or QR code from the camera and returns its text to the caller as the "barcode"
 * extra of a RESULT_OK result.
 */
public class LiveBarcodeScanningActivity extends AppCompatActivity {
    final ImageAnalysis imageAnalysis = new ImageAnalysis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    private void startCamera() {
        imageAnalysis.setAnalyzer(Executors.newSingleThreadExecutor(), new ScanAnalyzer(this));
    }

    /**
     * Decodes a code from the frame's luminance plane. On a hit the activity returns it and
     * finishes; a frame without a code leaves it scanning. The frame is closed either way.
     */
    public static void analyzeImage(LiveBarcodeScanningActivity activity, ImageProxy imageProxy) {
        try {
            ImageProxy.PlaneProxy plane = imageProxy.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            byte[] luminance = new byte[buffer.remaining()];
            buffer.get(luminance);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, plane.getRowStride(),
                    imageProxy.getHeight(), 0, 0, imageProxy.getWidth(), imageProxy.getHeight(), false);
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            activity.setResult(RESULT_OK, new Intent().putExtra("barcode", result.getText()));
            activity.finish();
        } catch (NotFoundException e) {
            // No code in this frame: keep scanning.
        } finally {
            imageProxy.close();
        }
    }
}
