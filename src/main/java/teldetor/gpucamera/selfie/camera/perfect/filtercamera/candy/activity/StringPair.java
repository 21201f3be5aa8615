/*
 * Holds two fixed strings, a subtitle and a title, set once in the constructor and read through
 * getters.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

public class StringPair {
    private String subtitle;
    private String title;

    /**
     * The subtitle comes first in the arguments, before the title.
     */
    public StringPair(String subtitle, String title) {
        this.subtitle = subtitle;
        this.title = title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }
}
