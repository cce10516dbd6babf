// Stand-in for RxHttp's progress listener (rxhttp.wrapper.callback.ProgressCallback).
package rxhttp.wrapper.callback;

public interface ProgressCallback {
    /** progress in percent (0 while the length is unknown), bytes so far, total bytes (-1 if unknown). */
    void onProgress(int progress, long currentSize, long totalSize);
}
