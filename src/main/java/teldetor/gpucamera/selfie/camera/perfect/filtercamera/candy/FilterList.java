/*
 * Holds the ordered effect types that camera and editor buttons read by index. Each constructor
 * call clears the one shared list, then addFilter appends in call order.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy;

import java.util.ArrayList;
import java.util.List;

/**
 * The effect list of the effects camera (CameraActivity) and the editor (EditorActivity), which pick an effect
 * by its position in filters. The list is static; a new FilterList empties it, so the
 * addFilter calls of each onCreate give the same positions however often the screens are made.
 */
public class FilterList {
    /**
     * Static and shared, so whichever screen built it last decides what each index means.
     */
    public static final List<FilterType> filters = new ArrayList<FilterType>();

    public FilterList() {
        filters.clear();
    }

    /**
     * Appends the effect at the next position; the display name is not shown anywhere.
     */
    public void addFilter(final String name, final FilterType filter) {
        filters.add(filter);
    }
}
