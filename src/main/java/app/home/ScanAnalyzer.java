/*
 * Connects CameraX image analysis to a scanning activity: each frame passed to analyze goes, with
 * the stored activity, to that activity's static analyzeImage. The target resolution is left to
 * the interface's own default.
 */
package app.home;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.exlusoft.otoreport.LiveBarcodeScanningActivity;

public final class ScanAnalyzer implements ImageAnalysis.Analyzer
{
    public final LiveBarcodeScanningActivity activity;

    public ScanAnalyzer(LiveBarcodeScanningActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        LiveBarcodeScanningActivity.analyzeImage(this.activity,imageProxy);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
    }
}
