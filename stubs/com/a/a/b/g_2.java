// Stand-in for the gallery's thumbnail loader (com.a.a.b.g_2); hands on to Universal Image Loader 1.9.5's ImageLoader.
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The shared loader. It is set up with the default configuration the first time a picture is
 * shown, from the image view's application context, since a() is given no context.
 */
public class g_2 {
    private static final g_2 instance = new g_2();

    private final ImageLoader loader = ImageLoader.getInstance();

    private g_2() {
    }

    /**
     * The shared loader (ImageLoader.getInstance).
     */
    public static g_2 a() {
        return instance;
    }

    /**
     * Shows the picture at uri (e.g. "file:///...") in imageView (ImageLoader.displayImage).
     */
    public void a(String uri, ImageView imageView, d_2 options) {
        // Set up again after d() has destroyed the loader.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(imageView.getContext().getApplicationContext()));
        }
        loader.displayImage(uri, imageView, options.options);
    }

    /**
     * Drops the pictures held in memory (ImageLoader.clearMemoryCache). Before the first
     * picture there is nothing to drop.
     */
    public void b() {
        if (loader.isInited()) {
            loader.clearMemoryCache();
        }
    }

    /**
     * Drops the pictures cached on disk (ImageLoader.clearDiskCache).
     */
    public void c() {
        if (loader.isInited()) {
            loader.clearDiskCache();
        }
    }

    /**
     * Stops loading and releases the loader (ImageLoader.destroy); the next a(...) sets it up
     * again.
     */
    public void d() {
        if (loader.isInited()) {
            loader.destroy();
        }
    }
}
