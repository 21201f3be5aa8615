/*
 * Returns FrameCamera to the category panel by showing filterLayout and hiding subFilterLayout,
 * the reverse of a category tap. The previews stay in lin_filters_Sub.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class PanelToggleClickListener implements View.OnClickListener {
    final FrameCamera camera;
    PanelToggleClickListener(FrameCamera camera) {
        super();
        this.camera = camera;
    }
    @Override
    public void onClick(View v) {
        camera.filterLayout.setVisibility(View.VISIBLE);
        camera.subFilterLayout.setVisibility(View.GONE);
    }
}
