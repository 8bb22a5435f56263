// Stand-in for HMS Scan Kit (com.huawei.hms.ml.scan.HmsScan): one recognised code and its text.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
