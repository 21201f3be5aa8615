package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class ShowFirstPanelListener implements View.OnClickListener {
    final EditorActivity activity;

    ShowFirstPanelListener(EditorActivity editoractivity) {
        activity = editoractivity;
    }

    /**
     * Keeps exactly one of the three panels visible, here styleList, and hides the soft keyboard.
     * 0 is VISIBLE, 8 is GONE.
     */
    public void onClick(View view) {
        try {
            activity.styleList.setVisibility(0);
            activity.shaderButtonsContainer.setVisibility(8);
            activity.fontGrid.setVisibility(8);
            activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception exception) {
        }
    }
}
