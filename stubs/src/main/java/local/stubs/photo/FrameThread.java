// Not a stand-in itself: the thread that drives the frames of the FaceUnity renderer stand-ins (in place of a GL thread).
package local.stubs.photo;

import android.os.Handler;
import android.os.HandlerThread;

/** Runs {@code frame} every {@code periodMs} on its own thread between start and stop. */
public final class FrameThread {
    private final String name;
    private final long periodMs;
    private HandlerThread thread;
    private Handler handler;

    public FrameThread(String name, long periodMs) {
        this.name = name;
        this.periodMs = periodMs;
    }

    public synchronized boolean isRunning() {
        return handler != null;
    }

    /** Runs {@code first} once, then {@code frame} repeatedly. Does nothing when already running. */
    public synchronized void start(Runnable first, Runnable frame) {
        if (handler != null) {
            return;
        }
        thread = new HandlerThread(name);
        thread.start();
        Handler h = new Handler(thread.getLooper());
        handler = h;
        h.post(first);
        h.post(new Runnable() {
            @Override
            public void run() {
                frame.run();
                h.postDelayed(this, periodMs);
            }
        });
    }

    /** Runs {@code task} on the frame thread when it runs, else on the calling thread. */
    public synchronized void run(Runnable task) {
        if (handler != null) {
            handler.post(task);
        } else {
            task.run();
        }
    }

    /** Stops the frames; {@code last} runs on the frame thread after the last frame. */
    public synchronized void stop(Runnable last) {
        if (handler == null) {
            return;
        }
        Handler h = handler;
        handler = null;
        h.removeCallbacksAndMessages(null);
        h.post(last);
        thread.quitSafely();
        thread = null;
    }
}
