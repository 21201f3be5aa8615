/*
 * Maps one slider percentage onto the main parameter of whichever GPUImage filter it wraps.
 * adjust() tests the wrapped filter's class against a fixed chain and, at the first match, calls
 * that filter's setter with a value from range(). The adjuster holds the same filter for its whole
 * life.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * Sets a filter's main setting from a percentage. Filters without a setting are left as they are.
 */
public class FilterAdjuster {
    /**
     * Fixed at construction; CameraActivity makes a new adjuster whenever it swaps filters.
     */
    private final GPUImageFilter filter;

    public FilterAdjuster(final GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * percentage runs 0..100 and is mapped onto the setting's range.
     */
    public void adjust(final int percentage) {
        // The chain is tested top down and stops at the first match. At 50: contrast 1.0,
        // brightness 0.0, sharpness 0.0, hue 180, emboss 2.0. Posterize truncates the float: 50
        // gives 1 + 49 * 0.5 = 25.5, so 25 levels, and 0 gives 1.
        if (filter instanceof GPUImageContrastFilter) {
            ((GPUImageContrastFilter) filter).setContrast(range(percentage, 0.0f, 2.0f));
        } else if (filter instanceof GPUImageBrightnessFilter) {
            ((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1.0f, 1.0f));
        } else if (filter instanceof GPUImageSepiaFilter) {
            ((GPUImageSepiaFilter) filter).setIntensity(range(percentage, 0.0f, 2.0f));
        } else if (filter instanceof GPUImageVignetteFilter) {
            ((GPUImageVignetteFilter) filter).setVignetteStart(range(percentage, 0.0f, 1.0f));
        } else if (filter instanceof GPUImageSobelEdgeDetectionFilter) {
            ((GPUImageSobelEdgeDetectionFilter) filter).setLineSize(range(percentage, 0.0f, 5.0f));
        } else if (filter instanceof GPUImageSharpenFilter) {
            ((GPUImageSharpenFilter) filter).setSharpness(range(percentage, -4.0f, 4.0f));
        } else if (filter instanceof GPUImagePosterizeFilter) {
            ((GPUImagePosterizeFilter) filter).setColorLevels((int) range(percentage, 1.0f, 50.0f));
        } else if (filter instanceof GPUImageHueFilter) {
            ((GPUImageHueFilter) filter).setHue(range(percentage, 0.0f, 360.0f));
        } else if (filter instanceof GPUImageMonochromeFilter) {
            ((GPUImageMonochromeFilter) filter).setIntensity(range(percentage, 0.0f, 1.0f));
        } else if (filter instanceof GPUImageEmbossFilter) {
            ((GPUImageEmbossFilter) filter).setIntensity(range(percentage, 0.0f, 4.0f));
        } else if (filter instanceof GPUImageHighlightShadowFilter) {
            ((GPUImageHighlightShadowFilter) filter).setShadows(range(percentage, 0.0f, 1.0f));
        }
    }

    /**
     * Linear and unclamped: 0 gives start, 100 gives end, and 150 on contrast gives 0 + 2 * 1.5 =
     * 3.0.
     */
    private static float range(final int percentage, final float start, final float end) {
        return start + (end - start) * percentage / 100.0f;
    }
}
