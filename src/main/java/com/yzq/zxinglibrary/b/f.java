package com.yzq.zxinglibrary.b;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

final class f implements Camera.PreviewCallback {

    private static final String TAG = f.class.getSimpleName();

    private final c_2 cameraConfig;
    private Handler handler;
    private int message;

    /**
     * Construct a callback to handle preview frames.
     *
     * @param config The camera configuration.
     */
    f(c_2 config) {
        this.cameraConfig = config;
    }

    void a(Handler h, int msg) {
        this.handler = h;
        this.message = msg;
    }

    /**
     * Handle a new frame from the camera.
     *
     * @param data   The raw frame data.
     * @param camera The camera that generated the data.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = cameraConfig.a();
        Handler h = handler;
        if (cameraResolution != null && h != null) {
            // The message carries width as arg1, height as arg2 and the raw frame as obj.
            h.obtainMessage(message, cameraResolution.x, cameraResolution.y, data).sendToTarget();
            // Clearing the handler means each a() call yields at most one frame. Later frames only
            // log until a() is called again.
            handler = null;
        } else {
            Log.d(TAG, "Got preview callback, but no handler or resolution available");
        }
    }

}
