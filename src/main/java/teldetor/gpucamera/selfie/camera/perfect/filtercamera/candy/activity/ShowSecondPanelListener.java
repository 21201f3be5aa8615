package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class ShowSecondPanelListener implements View.OnClickListener {
    final EditorActivity activity;

    ShowSecondPanelListener(EditorActivity editoractivity) {
        activity = editoractivity;
    }

    /**
     * Keeps exactly one of the three panels visible, here shaderButtonsContainer, and hides the
     * soft keyboard.
     */
    public void onClick(View view) {
        try {
            activity.fontList.setVisibility(View.GONE);
            activity.shaderButtonsContainer.setVisibility(View.VISIBLE);
            activity.colorGrid.setVisibility(View.GONE);
            activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception exception) {
        }
    }
}
