/*
 * Request body that streams a file into the upload in 2048-byte chunks and posts percentage
 * updates to a listener on the main thread. contentLength returns the file size, so the body has a
 * known length. Each chunk's progress is posted before that chunk is written, and one final update
 * follows the last chunk.
 */
package com.eldavik.receiptcapture.sdk.internal.data.net;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class ProgressRequestBody extends RequestBody {
    private File file;
    private UploadingProgressCallback listener;

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public interface UploadingProgressCallback {
        void onUploadingProgressUpdate(int percentage);
    }

    public ProgressRequestBody(File file, final UploadingProgressCallback listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() throws IOException {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();

        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

        try (FileInputStream in = new FileInputStream(file)) {
            long uploaded = 0;

            Handler handler = new Handler(Looper.getMainLooper());

            int read;

            // Progress is posted with the byte count from before the chunk. For a 5000-byte file
            // the reads are 2048, 2048 and 904 bytes, giving updates of 0, 40 and 81, then 100
            // after the loop.
            while ((read = in.read(buffer)) != -1) {
                // update progress
                handler.post(new ProgressUpdater(uploaded, fileLength));

                uploaded += read;

                sink.write(buffer, 0, read);
            }

            handler.post(new ProgressUpdater(uploaded, fileLength));
        }
    }

    private class ProgressUpdater implements Runnable {
        private long uploaded;
        private long total;

        public ProgressUpdater(long uploaded, long total) {
            this.uploaded = uploaded;
            this.total = total;
        }

        @Override
        public void run() {
            listener.onUploadingProgressUpdate((int) (100 * uploaded / total));
        }
    }
}
