/*
 * Callbacks for a download: start, progress as bytes so far against the total, completion with the
 * saved path, and failure with a message.
 */
package com.norlarix.cn.utils.update;

public interface DownloadListener {
    void start();

    void downloading(long cachedSize, long total);

    void complete(String path);

    void error(String msg);
}
