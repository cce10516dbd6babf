// Stand-in for RxHttp's file download parser: writes the body to a file and answers its path.
package rxhttp.wrapper.parse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.ProgressCallback;
import rxhttp.wrapper.exception.ParseException;

public class DownloadParser implements Parser<String> {
    private final String destPath;
    private final ProgressCallback callback;

    public DownloadParser(String destPath) {
        this(destPath, null);
    }

    /** callback (may be null) is called on the downloading thread as bytes arrive. */
    public DownloadParser(String destPath, ProgressCallback callback) {
        this.destPath = destPath;
        this.callback = callback;
    }

    @Override
    public String onParse(Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new ParseException(String.valueOf(response.code()), response.message(), response);
        }
        File file = new File(destPath);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long total = body.contentLength();
        long done = 0;
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                if (callback != null && progress != lastProgress) {
                    lastProgress = progress;
                    callback.onProgress(progress, done, total);
                }
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        if (callback != null && lastProgress != 100) {
            callback.onProgress(100, done, total > 0 ? total : done);
        }
        return file.getAbsolutePath();
    }
}
