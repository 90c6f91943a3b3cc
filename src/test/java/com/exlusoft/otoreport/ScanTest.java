/*
 * Robolectric tests that feed synthetic camera frames to LiveBarcodeScanningActivity by calling
 * deliver() on its imageAnalysis field, which runs the installed analyzer on that analyzer's
 * executor. Frame serves one plane of one byte per pixel, with the row stride equal to the width,
 * and records whether close() was called. One test renders a QR code into black and white
 * luminance and expects the activity to finish with RESULT_OK and the text under "barcode". The
 * other test delivers a plain grey frame and expects the activity to stay open once that frame is
 * closed.
 */
package com.exlusoft.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ScanTest extends AppTest {
    /** A grey frame of the given luminance rows, as the camera would hand it. */
    static class Frame implements ImageProxy {
        final int width, height;
        final byte[] luminance;
        /**
         * Volatile so that the test thread sees a close() made on the analyzer's executor thread.
         */
        volatile boolean closed;

        Frame(int width, int height, byte[] luminance) {
            this.width = width;
            this.height = height;
            this.luminance = luminance;
        }

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                // ByteBuffer.wrap does not copy, so each call returns a fresh buffer at position 0
                // over the same bytes.
                public ByteBuffer getBuffer() { return ByteBuffer.wrap(luminance); }

                // Rows are packed with no padding, so pixel (x, y) sits at y * width + x; for
                // example (3, 2) in a 200-wide frame is byte 403.
                public int getRowStride() { return width; }
            }};
        }

        public void close() { closed = true; }
    }

    private static LiveBarcodeScanningActivity startScanner() {
        // CAMERA is granted before setup() so the activity starts with the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(LiveBarcodeScanningActivity.class).setup().get();
    }

    @Test
    public void frameWithCodeReturnsItToTheCaller() throws Exception {
        BitMatrix code = new QRCodeWriter().encode("PLN-5512345678", BarcodeFormat.QR_CODE, 200, 200);
        byte[] luminance = new byte[200 * 200];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // A set module is dark and becomes 0; any other module becomes 255, stored as the
                // byte -1.
                luminance[y * 200 + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        LiveBarcodeScanningActivity scanner = startScanner();
        Frame frame = new Frame(200, 200, luminance);
        scanner.imageAnalysis.deliver(frame);
        // Finishing is the sign that the analyzer acted on the frame, so the result is read only
        // after it.
        waitUntil(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("PLN-5512345678", shadowOf(scanner).getResultIntent().getStringExtra("barcode"));
        // The frame must be closed even when decoding succeeds.
        assertTrue(frame.closed);
    }

    @Test
    public void frameWithoutCodeKeepsScanning() throws Exception {
        byte[] grey = new byte[200 * 200];
        // A uniform mid-grey image holds no code, so the analyzer has nothing to return.
        Arrays.fill(grey, (byte) 128);
        LiveBarcodeScanningActivity scanner = startScanner();
        Frame frame = new Frame(200, 200, grey);
        scanner.imageAnalysis.deliver(frame);
        // The test waits on close() rather than on finishing, because closing is the only sign
        // that this frame has been analysed.
        waitUntil(() -> frame.closed);
        assertFalse(scanner.isFinishing());
    }
}
