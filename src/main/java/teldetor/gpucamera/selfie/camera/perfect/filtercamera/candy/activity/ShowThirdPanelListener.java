package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class ShowThirdPanelListener implements View.OnClickListener {
    final EditorActivity activity;

    ShowThirdPanelListener(EditorActivity editoractivity) {
        activity = editoractivity;
    }

    /**
     * Keeps exactly one of the three panels visible, here colorGrid, and hides the soft keyboard.
     */
    public void onClick(View view) {
        try {
            activity.fontList.setVisibility(View.GONE);
            activity.shaderButtonsContainer.setVisibility(View.GONE);
            activity.colorGrid.setVisibility(View.VISIBLE);
            activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception exception) {
        }
    }
}
