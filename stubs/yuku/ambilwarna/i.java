// Stand-in for the AmbilWarna colour picker's listener (yuku.ambilwarna.i).
package yuku.ambilwarna;

/**
 * Told how the colour dialog a ended.
 */
public interface i {
    /**
     * The dialog was cancelled; no colour was picked.
     */
    void a(a dialog);

    /**
     * OK was pressed with color (ARGB) picked.
     */
    void a(a dialog, int color);
}
