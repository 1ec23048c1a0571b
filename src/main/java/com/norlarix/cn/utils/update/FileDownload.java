/*
 * Contract for saving the resource at a URL to a local path and reporting through a
 * DownloadListener.
 */
package com.norlarix.cn.utils.update;

public interface FileDownload {
    void downFile(String url, String savePath, DownloadListener listener);
}
