/*
 * Download callbacks: preparing, success with saved file path, and failure.
 */
package com.belvetec.healthmall.util;

public interface AndroidDownloadManagerListener {

    void onPrepare();

    void onSuccess(String filePath);

    void onFailed(Throwable e);
}
