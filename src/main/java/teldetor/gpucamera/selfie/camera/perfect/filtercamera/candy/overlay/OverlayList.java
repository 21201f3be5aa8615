/*
 * One static list shared by every StickerView and readable from anywhere: views add, remove,
 * hit-test and draw its drawables.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.overlay;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * The stickers on screen, drawn in list order, so the last one is on top. Each drawable's bounds
 * are its place in the StickerView. A new StickerView empties the list.
 */
public class OverlayList {
    public static final ArrayList<Drawable> items = new ArrayList<>();
}
