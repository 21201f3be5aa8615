/*
 * Shared static storage for the filter store's parsed lists; because the fields are public and
 * static, every activity reads the same data for as long as the process lives.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import java.util.ArrayList;

/**
 * The filter store's data. The first four lists come from GetFilterGrid.json
 * (FetchFilterGridTask), one entry per filter pack at the same index; the last three come from
 * StoreAds.json (FetchStoreAdsTask), one entry per promoted app. The tasks replace the lists, so
 * they are empty until loaded.
 */
public class FilterData {
    /** "Free", or the package of the app that unlocks the pack. */
    public static ArrayList<String> isFreeList = new ArrayList<>();
    public static ArrayList<String> showImageList = new ArrayList<>();
    public static ArrayList<String> filterNameList = new ArrayList<>();
    public static ArrayList<String> filterZipList = new ArrayList<>();
    /**
     * InstallClickListener reads this list at the store's adIndex when it builds a market link, so
     * the entry must be loaded before that click.
     */
    public static ArrayList<String> packageList = new ArrayList<>();
    public static ArrayList<String> nameList = new ArrayList<>();
    public static ArrayList<String> disList = new ArrayList<>();
}
