/*
 * Streams the body of an HTTP GET response into a file with OkHttp. downFile stores the URL, path
 * and listener in fields and then enqueues the call. onFailure reports connection-level errors;
 * onResponse checks the status, creates the file, copies the body in 1 KB chunks while reporting
 * progress, and then calls complete or error. All callbacks run on OkHttp dispatcher threads, not
 * on the caller's thread.
 */
package com.norlarix.cn.utils.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloadOkHttp implements FileDownload {
    /**
     * Each instance builds its own client, and FileDownloadManager creates a new instance for
     * every download.
     */
    public OkHttpClient httpClient = new OkHttpClient();
    public String mUrl;
    public String mSavePath;
    public DownloadListener mDownloadListener;

    @Override
    public void downFile(String url, String saveFilePath, final DownloadListener listener) {
        this.mUrl = url;
        this.mSavePath = saveFilePath;
        // onResponse reads the listener from this field, while onFailure uses the parameter; both
        // refer to the same listener unless downFile is called again on this instance.
        this.mDownloadListener = listener;

        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.error(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[1024];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // contentLength is -1 when the server sends no length, and that value is
                    // passed on unchanged as total.
                    long total = response.body().contentLength();
                    long now = 0;
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException, so it reaches error() through the
                    // catch instead of writing the error body to disk.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    File file = createSaveFile(saveFilePath);
                    // FileOutputStream truncates the file, so any old content at the path is
                    // overwritten.
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);

                        // now grows by the bytes actually read, which can be fewer than 1024 on
                        // any call.
                        now += len;
                        if (mDownloadListener != null) {
                            mDownloadListener.downloading(now, total);
                        }
                    }
                    // complete is reported only after the whole body has been written and flushed.
                    fos.flush();
                    if (mDownloadListener != null) {
                        mDownloadListener.complete(mSavePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mDownloadListener != null) {
                        mDownloadListener.error(e.getMessage());
                    }
                } finally {
                    // Both streams are closed on success and on error; an exception from close
                    // leaves onResponse, which declares IOException.
                    if (is != null) is.close();
                    if (fos != null) fos.close();
                }

            }
        });
    }


    /**
     * Creates the parent directories and an empty file when they are missing; if creation fails,
     * the FileOutputStream that follows throws, and that reaches error().
     */
    private File createSaveFile(String savePath) throws IOException {
        File file = new File(savePath);

        File parent = file.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }

        if (!file.exists()) {
            file.createNewFile();
        }

        return file;
    }
}
