package androidx.camera.core;

import java.nio.ByteBuffer;

/**
 * Stand-in for CameraX's ImageProxy, which no registry here serves: a camera frame with the
 * members that the app calls. Plane 0 holds the luminance.
 */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    @Override
    void close();

    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();
    }
}
