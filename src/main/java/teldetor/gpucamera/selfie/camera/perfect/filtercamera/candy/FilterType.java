/*
 * Names the effects. Button positions come from the order of addFilter calls in FilterList and
 * FilterRegistry, not from this declaration order, and FilterTools maps each constant by name in
 * its switch.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy;

/**
 * The effects the cameras and the editor offer. FilterTools.createFilter makes the filter for
 * each; the two BLEND types blend with the pack image in AppConfig.blendBitmap.
 */
public enum FilterType {
    I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO, I_LORDKELVIN,
    I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII,
    CONTRAST, BRIGHTNESS, SEPIA, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, SOBEL_EDGE_DETECTION,
    SHARPEN, GRAYSCALE, FILTER_GROUP, POSTERIZE, INVERT, HUE, MONOCHROME, EMBOSS,
    HIGHLIGHT_SHADOW, BLEND_MULTIPLY, BLEND_NORMAL
}
