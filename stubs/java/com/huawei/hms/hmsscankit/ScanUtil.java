// Stand-in for HMS Scan Kit's ScanUtil (com.huawei.hms.hmsscankit), a device camera scanner: a plain stand-in
// written from the app's calls only. startScan opens the device camera for result under the given request code,
// with the wanted code types as the extra "scanTypes"; a scanner answers with an HmsScan as the extra "SCAN_RESULT".
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra("scanTypes", options.scanTypes), requestCode);
    }
}
