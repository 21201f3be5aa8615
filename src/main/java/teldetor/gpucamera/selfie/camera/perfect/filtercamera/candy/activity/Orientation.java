/*
 * Declares two constants, VERTICAL and HORIZONTAL, with no other state.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

public enum Orientation {
    VERTICAL,
    HORIZONTAL
}
