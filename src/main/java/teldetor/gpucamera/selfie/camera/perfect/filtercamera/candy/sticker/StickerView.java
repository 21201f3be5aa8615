/*
 * Keeps no sticker list of its own: addSticker, removeOverlay, onDraw and onTouchEvent all work on
 * OverlayList.items, and the selected field ties a touch-down to the moves and deletes that
 * follow.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.overlay.OverlayList;

/**
 * The editor's sticker layer. It draws the drawables in OverlayList.items; a touch selects the
 * topmost one under the finger and drags it. No selection frame is drawn, so a capture of the
 * layer shows only the stickers.
 */
public class StickerView extends View {
    /**
     * Null, or the drawable that later moves and removeOverlay act on.
     */
    private Drawable selected;
    /**
     * Finger position at the previous event, in view pixels; moves are measured from it.
     */
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is static, so stickers of an earlier editor would otherwise come back.
        OverlayList.items.clear();
    }

    /**
     * Adds the drawable on top of the others, centred in the view at its own size (shrunk to fit
     * when larger than the view), and selects it.
     */
    public void addSticker(Context context, Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Before layout, width and height are 0, so the drawable keeps its own size and is placed
        // at 0,0.
        if (getWidth() > 0 && getHeight() > 0 && (w > getWidth() || h > getHeight())) {
            // Example: a 400x100 drawable in a 200x100 view gives scale min(0.5, 1.0) = 0.5, so it
            // becomes 200x50 at left 0, top 25.
            float scale = Math.min((float) getWidth() / w, (float) getHeight() / h);
            w = (int) (w * scale);
            h = (int) (h * scale);
        }
        int left = Math.max(0, (getWidth() - w) / 2);
        int top = Math.max(0, (getHeight() - h) / 2);
        drawable.setBounds(left, top, left + w, top + h);
        OverlayList.items.add(drawable);
        selected = drawable;
        invalidate();
    }

    /**
     * Removes the selected sticker. With none selected nothing changes.
     */
    public void removeOverlay() {
        if (selected != null) {
            OverlayList.items.remove(selected);
            selected = null;
            invalidate();
        }
    }

    /**
     * Forgets the selected sticker, so the next drag or delete needs a new touch.
     */
    public void resetSelection() {
        selected = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Drawable drawable : OverlayList.items) {
            drawable.draw(canvas);
        }
    }

    /**
     * A down selects the topmost sticker under the finger (or none); moves drag the selected one.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down outside every sticker leaves nothing selected, so the moves that follow
                // drag nothing.
                selected = null;
                // Searching from the end finds the sticker drawn last, which is the one on top
                // where several overlap.
                for (int i = OverlayList.items.size() - 1; i >= 0; i--) {
                    if (OverlayList.items.get(i).getBounds().contains((int) x, (int) y)) {
                        selected = OverlayList.items.get(i);
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected != null) {
                    Rect bounds = selected.copyBounds();
                    // The offset is truncated to whole pixels because Rect holds ints. Example:
                    // lastX 10.0 and x 13.7 move the sticker 3 px.
                    bounds.offset((int) (x - lastX), (int) (y - lastY));
                    selected.setBounds(bounds);
                    // Only the whole pixels moved are counted, so slow drags do not drift.
                    x = lastX + (int) (x - lastX);
                    y = lastY + (int) (y - lastY);
                    invalidate();
                }
                break;
        }
        // Updated on every event, down included, so the first move is measured from where the
        // finger came down.
        lastX = x;
        lastY = y;
        // Returning true for every event keeps the gesture's later moves coming to this view.
        return true;
    }
}
