// Stand-in for HMS Scan Kit (com.huawei.hms.ml.scan.HmsBuildBitmapOption): colours, margin and logo
// for ScanUtil.buildBitmap.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;
import android.graphics.Color;

public class HmsBuildBitmapOption {

    public final int backgroundColor;
    public final int bitmapColor;
    public final int margin;
    public final Bitmap qrLogoBitmap;

    private HmsBuildBitmapOption(Creator creator) {
        backgroundColor = creator.backgroundColor;
        bitmapColor = creator.bitmapColor;
        margin = creator.margin;
        qrLogoBitmap = creator.qrLogoBitmap;
    }

    public static class Creator {
        private int backgroundColor = Color.WHITE;
        private int bitmapColor = Color.BLACK;
        private int margin = 1;
        private Bitmap qrLogoBitmap;

        public Creator setBitmapBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Creator setBitmapColor(int color) {
            bitmapColor = color;
            return this;
        }

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Creator setQRLogoBitmap(Bitmap logo) {
            qrLogoBitmap = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
