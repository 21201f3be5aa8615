/*
 * Keeps a second ordered effect list, read by index like FilterList but filled separately.
 * Constructing one clears the shared list, and addFilter appends.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter-pack camera's (FrameCamera) own effect list, kept apart from FilterList because its
 * order differs: positions 32 and 33 are the two blends the pack items use. The list is static;
 * a new FilterRegistry empties it, so each onCreate's addFilter calls give the same positions.
 */
public class FilterRegistry {
    /**
     * One list for every instance; the last constructor and its addFilter calls define it.
     */
    public static final List<FilterType> filters = new ArrayList<FilterType>();

    public FilterRegistry() {
        filters.clear();
    }

    /**
     * Appends the effect at the next position; the display name is not shown anywhere.
     */
    public void addFilter(final String name, final FilterType filter) {
        filters.add(filter);
    }
}
