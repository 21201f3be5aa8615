/*
 * Accepts a file name when its lowercased form ends with AppConfig.imageExtension. The directory
 * argument and the stored GalleryActivity are not checked.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class ImageFileFilter implements FilenameFilter {
    final GalleryActivity activity;

    ImageFileFilter(GalleryActivity galleryactivity) {
        activity = galleryactivity;
    }

    @SuppressLint("DefaultLocale")
    public boolean accept(File file, String s) {
        return s.toLowerCase().endsWith(AppConfig.imageExtension);
    }
}
