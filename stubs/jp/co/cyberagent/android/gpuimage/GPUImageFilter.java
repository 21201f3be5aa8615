// Plain stand-in for the GPUImage renderer library's filter base class (jp.co.cyberagent.android.gpuimage.GPUImageFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * A filter that leaves the picture as it is. Each effect is a subclass of its own, so screens can
 * tell filters apart by class; the subclasses only keep their settings.
 */
public class GPUImageFilter {
}
