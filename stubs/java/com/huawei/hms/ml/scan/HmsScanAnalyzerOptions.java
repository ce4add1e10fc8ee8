// Stand-in for HMS Scan Kit's HmsScanAnalyzerOptions (com.huawei.hms.ml.scan), written from the app's calls only:
// the code types a scan looks for.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    public final int[] scanTypes;

    private HmsScanAnalyzerOptions(int[] scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {

        private int[] mScanTypes = new int[0];

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            mScanTypes = new int[moreTypes.length + 1];
            mScanTypes[0] = type;
            System.arraycopy(moreTypes, 0, mScanTypes, 1, moreTypes.length);
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mScanTypes);
        }
    }
}
