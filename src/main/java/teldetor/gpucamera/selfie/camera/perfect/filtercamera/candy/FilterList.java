package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy;

import java.util.ArrayList;
import java.util.List;

/**
 * The effect list of the effects camera (Caderi1) and the editor (Caderk1), which pick an effect
 * by its position in filters. The lists are static; a new FilterList empties them, so the
 * addFilter calls of each onCreate give the same positions however often the screens are made.
 */
public class FilterList {
    public static final List<String> names = new ArrayList<String>();
    public static final List<FilterType> filters = new ArrayList<FilterType>();

    public FilterList() {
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
