/*
 * Turns a FilterType into a new GPUImage filter through one switch. Most cases construct the
 * matching library class with its default parameters; the two blend types also get
 * AppConfig.blendBitmap as their second image through withPreview. CameraActivity passes the
 * result to setFilter, which compares filters by class, and wraps it in a FilterAdjuster, which
 * can set only some of these classes.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImage1977Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageAmaroFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBrannanFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEarlybirdFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHefeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHudsonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageInkwellFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLomoFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLordKelvinFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageNashvilleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRiseFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSierraFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSutroFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToasterFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageValenciaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWaldenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageXproIIFilter;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity.AppConfig;

/**
 * Makes the filter for an effect. Every type gets a filter class of its own, because the cameras
 * ignore a new filter of the same class as the current one.
 */
public class FilterTools {

    /**
     * A new filter for type. The two blends take AppConfig.blendBitmap, the pack image the
     * caller loads just before, as their second image.
     */
    public static GPUImageFilter createFilter(final Context context, final FilterType type) {
        // A null type throws NullPointerException here, before default is reached. Each call
        // builds a fresh instance, so two calls never share a filter.
        switch (type) {
            // Each I_ case has a class of its own, so setFilter's class check tells all seventeen
            // apart.
            case I_1977:
                return new GPUImage1977Filter();
            case I_AMARO:
                return new GPUImageAmaroFilter();
            case I_BRANNAN:
                return new GPUImageBrannanFilter();
            case I_EARLYBIRD:
                return new GPUImageEarlybirdFilter();
            case I_HEFE:
                return new GPUImageHefeFilter();
            case I_HUDSON:
                return new GPUImageHudsonFilter();
            case I_INKWELL:
                return new GPUImageInkwellFilter();
            case I_LOMO:
                return new GPUImageLomoFilter();
            case I_LORDKELVIN:
                return new GPUImageLordKelvinFilter();
            case I_NASHVILLE:
                return new GPUImageNashvilleFilter();
            case I_RISE:
                return new GPUImageRiseFilter();
            case I_SIERRA:
                return new GPUImageSierraFilter();
            case I_SUTRO:
                return new GPUImageSutroFilter();
            case I_TOASTER:
                return new GPUImageToasterFilter();
            case I_VALENCIA:
                return new GPUImageValenciaFilter();
            case I_WALDEN:
                return new GPUImageWaldenFilter();
            case I_XPROII:
                return new GPUImageXproIIFilter();
            // Of the remaining types, CONTRAST, BRIGHTNESS, SEPIA, VIGNETTE, SOBEL_EDGE_DETECTION,
            // SHARPEN, POSTERIZE, HUE, MONOCHROME, EMBOSS and HIGHLIGHT_SHADOW make the classes
            // FilterAdjuster names; for a filter whose class it does not match, adjust() changes
            // nothing.
            case CONTRAST:
                return new GPUImageContrastFilter();
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter();
            case SEPIA:
                return new GPUImageSepiaFilter();
            case VIGNETTE:
                return new GPUImageVignetteFilter();
            // TONE_CURVE and LOOKUP_AMATORKA are returned as constructed; no curve or lookup image
            // is set in this method.
            case TONE_CURVE:
                return new GPUImageToneCurveFilter();
            case LOOKUP_AMATORKA:
                return new GPUImageLookupFilter();
            case SOBEL_EDGE_DETECTION:
                return new GPUImageSobelEdgeDetectionFilter();
            case SHARPEN:
                return new GPUImageSharpenFilter();
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            // Returned with no member filters added here.
            case FILTER_GROUP:
                return new GPUImageFilterGroup();
            case POSTERIZE:
                return new GPUImagePosterizeFilter();
            case INVERT:
                return new GPUImageColorInvertFilter();
            case HUE:
                return new GPUImageHueFilter();
            case MONOCHROME:
                return new GPUImageMonochromeFilter();
            case EMBOSS:
                return new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW:
                return new GPUImageHighlightShadowFilter();
            // Blends read AppConfig.blendBitmap at this moment, so the pack image must be loaded
            // first; a later assignment to that static does not reach a filter already made.
            case BLEND_MULTIPLY:
                return withPreview(new GPUImageMultiplyBlendFilter());
            case BLEND_NORMAL:
                return withPreview(new GPUImageNormalBlendFilter());
            // Every FilterType constant has a case above, so this is reached only by a constant
            // added without one.
            default:
                throw new IllegalStateException("No filter of that type!");
        }
    }

    /**
     * Hands back the same filter it was given, after giving it the current blend image.
     */
    private static GPUImageFilter withPreview(final GPUImageTwoInputFilter filter) {
        filter.setBitmap(AppConfig.blendBitmap);
        return filter;
    }
}
