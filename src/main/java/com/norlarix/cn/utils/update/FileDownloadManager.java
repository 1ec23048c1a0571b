/*
 * Static entry point that hands each download to a new FileDownloadOkHttp instance, so callers
 * never touch the HTTP client directly.
 */
package com.norlarix.cn.utils.update;

public class FileDownloadManager {

    public static void downFile(String url, String savePath, DownloadListener listener) {
        FileDownload fileDownloadOkHttp = new FileDownloadOkHttp();
        fileDownloadOkHttp.downFile(url, savePath, listener);
    }

}
