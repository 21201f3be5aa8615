/*
 * Shows a photo scaled to fit and centred in the view, with a crop frame over it in view
 * coordinates. resetFrame recomputes the photo rectangle and the frame whenever the photo, mode,
 * ratio or view size changes. onDraw paints both, onTouchEvent moves or resizes the frame inside
 * the photo rectangle, and getCroppedBitmap maps the frame back to photo pixels; those two
 * rectangles are the state all of them share.
 */
package com.crop.image.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The editor's crop view. The photo is fitted into the view and a crop frame lies over it; the
 * frame keeps the chosen ratio and is dragged by a finger, a free frame is also resized by
 * dragging its edges or corners. Every new photo, mode or ratio starts the frame again as the
 * largest frame of that ratio, centred on the photo.
 */
public class CropImageView extends View {
    private Bitmap bitmap;
    /**
     * Starts free with a 0:0 ratio, so before setCropMode the frame is the whole photo and its
     * edges can be dragged.
     */
    private boolean free = true;
    /** 0:0 means the photo's own ratio. */
    private int ratioX, ratioY;
    /**
     * Set only by resetFrame; touch clamps keep the frame inside it.
     */
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint();
    /** How near (in pixels) a touch must be to an edge of a free frame to drag that edge. */
    private final float handleSize;
    private float lastX, lastY;
    /** The dragged edges: -1 left/top, 1 right/bottom, 0 none. */
    private int dragX, dragY;
    private boolean moving;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 24 dp in pixels: at density 2 that is 48 px, and the smallest free frame, twice this, is
        // 96 px.
        handleSize = 24 * getResources().getDisplayMetrics().density;
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // With no view size yet this returns early, and onSizeChanged places the frame once layout
        // happens.
        resetFrame();
    }

    public void setCropMode(CropMode mode) {
        free = mode == CropMode.RATIO_FREE;
        ratioX = mode.ratioX;
        ratioY = mode.ratioY;
        resetFrame();
    }

    /**
     * A fixed frame of ratioX:ratioY, for ratios CropMode does not list.
     */
    public void setCustomRatio(int ratioX, int ratioY) {
        free = false;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        resetFrame();
    }

    /**
     * The part of the photo under the crop frame, at the photo's own resolution.
     */
    public Bitmap getCroppedBitmap() {
        // Needs a photo and a laid-out view. One scale serves both axes because the photo was
        // fitted uniformly. Example: a 2000x1000 photo in a 1000x1000 view gives imageRect
        // (0,250)-(1000,750) and a 1:1 frame (250,250)-(750,750); scale is 2, so x is 500, y is 0
        // and the crop is 1000x1000.
        float scale = bitmap.getWidth() / imageRect.width();
        int x = Math.max(0, Math.round((frame.left - imageRect.left) * scale));
        int y = Math.max(0, Math.round((frame.top - imageRect.top) * scale));
        // Rounding can reach a pixel past the photo's edge, so width and height are cut to what
        // remains and never fall below the 1 px createBitmap needs.
        int w = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(frame.width() * scale)));
        int h = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(frame.height() * scale)));
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change, such as a rotation, drops any frame the user adjusted.
        resetFrame();
    }

    /**
     * Fits the photo into the view and puts the largest frame of the current ratio in its centre.
     * Before the view has a size or a photo this waits for the next call.
     */
    private void resetFrame() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 4000x3000 photo in a 1080x1920 view scales by min(0.27, 0.64) = 0.27 to
        // 1080x810, leaving 555 px above and below.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        if (ratioX == 0 || ratioY == 0) {
            frame.set(imageRect);
        } else {
            float fw = w;
            // Full width first, full height if that is too tall. For 9:16 on 1080x810: fh is 1920,
            // more than 810, so fh becomes 810 and fw 455.6.
            float fh = w * ratioY / ratioX;
            if (fh > h) {
                fh = h;
                fw = h * ratioX / ratioY;
            }
            frame.set(imageRect.centerX() - fw / 2, imageRect.centerY() - fh / 2,
                    imageRect.centerX() + fw / 2, imageRect.centerY() + fh / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        // The photo outside the frame is darkened.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shadePaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shadePaint);
        // The side bands only span the frame's height, so the corners, already covered by the top
        // and bottom bands, are not darkened twice.
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    /**
     * A down near an edge of a free frame grabs that edge (two at a corner); otherwise a down
     * inside the frame grabs the whole frame. Moves then drag what was grabbed, kept on the photo.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragX = 0;
                dragY = 0;
                if (free) {
                    // When the frame is narrower than two handles, a touch near both edges takes
                    // the left one; top wins over bottom the same way.
                    dragX = Math.abs(x - frame.left) < handleSize ? -1 : Math.abs(x - frame.right) < handleSize ? 1 : 0;
                    dragY = Math.abs(y - frame.top) < handleSize ? -1 : Math.abs(y - frame.bottom) < handleSize ? 1 : 0;
                }
                // A fixed-ratio frame never gets an edge, so it can only be moved; a down outside
                // the frame grabs nothing.
                moving = dragX == 0 && dragY == 0 && frame.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY are set on every event, the down included, so the first move is
                // measured from the touch point.
                float dx = x - lastX;
                float dy = y - lastY;
                float min = 2 * handleSize;
                if (moving) {
                    // The frame stops at the photo's edges. A full-photo frame has both limits at
                    // 0, so it cannot move at all.
                    dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, dx));
                    dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, dy));
                    frame.offset(dx, dy);
                }
                if (dragX < 0) {
                    // The edge stays at least min from the opposite edge and on the photo; if the
                    // two limits clash, the photo edge wins because it is applied last.
                    frame.left = Math.max(imageRect.left, Math.min(frame.right - min, frame.left + dx));
                } else if (dragX > 0) {
                    frame.right = Math.min(imageRect.right, Math.max(frame.left + min, frame.right + dx));
                }
                if (dragY < 0) {
                    frame.top = Math.max(imageRect.top, Math.min(frame.bottom - min, frame.top + dy));
                } else if (dragY > 0) {
                    frame.bottom = Math.min(imageRect.bottom, Math.max(frame.top + min, frame.bottom + dy));
                }
                invalidate();
                break;
        }
        lastX = x;
        lastY = y;
        // Returning true on the down is what brings the later moves to this view.
        return true;
    }
}
