package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis, which no registry here serves: only the members that the
 * app calls. It holds the analyzer; the camera that would feed it frames is not here, so whoever
 * stands in for the device hands it frames through deliver().
 */
public final class ImageAnalysis {
    private Executor executor;
    private Analyzer analyzer;

    public interface Analyzer {
        void analyze(ImageProxy image);

        default Size getDefaultTargetResolution() {
            return null;
        }
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** A frame from the device, handed to the analyzer on its executor. */
    public void deliver(ImageProxy image) {
        executor.execute(() -> analyzer.analyze(image));
    }
}
