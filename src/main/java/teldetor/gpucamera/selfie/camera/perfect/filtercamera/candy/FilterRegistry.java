package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter-pack camera's (FrameCamera) own effect list, kept apart from FilterList because its
 * order differs: positions 32 and 33 are the two blends the pack items use. The lists are static;
 * a new FilterRegistry empties them, so each onCreate's addFilter calls give the same positions.
 */
public class FilterRegistry {
    public static final List<String> names = new ArrayList<String>();
    public static final List<FilterType> filters = new ArrayList<FilterType>();

    public FilterRegistry() {
        names.clear();
        filters.clear();
    }

    /**
     * Appends the effect and its display name at the next position.
     */
    public void addFilter(final String name, final FilterType filter) {
        names.add(name);
        filters.add(filter);
    }
}
