/*
 * Lists the frame ratios CropImageView accepts; setCropMode copies ratioX and ratioY. Both 0:0
 * modes start with the same full-photo frame, and only RATIO_FREE gets resizable edges.
 */
package com.crop.image.custom;

/**
 * The crop frame shapes of CropImageView, each with its width:height ratio. RATIO_FIT_IMAGE takes the
 * photo's own ratio and RATIO_FREE has none (0:0); a free frame is resized by its edges.
 */
public enum CropMode {
    RATIO_FIT_IMAGE(0, 0),
    RATIO_FREE(0, 0),
    RATIO_1_1(1, 1),
    RATIO_3_4(3, 4),
    RATIO_4_3(4, 3),
    RATIO_9_16(9, 16),
    RATIO_16_9(16, 9);

    final int ratioX;
    final int ratioY;

    CropMode(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }
}
