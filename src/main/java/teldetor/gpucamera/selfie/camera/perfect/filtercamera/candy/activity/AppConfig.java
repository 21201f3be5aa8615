/*
 * Keeps the app's shared settings and working state as public static fields on an Application
 * subclass. These include interface label strings, sticker category names, drawable id tables for
 * frames, stickers and text styles, font file names, a color palette, and the current photo's
 * path, file and bitmaps. Because none of the fields is final, any screen can read a value another
 * screen wrote, and every value starts over from these initializers when the process restarts. The
 * one method checks connectivity on demand and keeps no state.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import java.io.File;

/**
 * Declares no lifecycle override and no instance fields, so all of its state is reached through
 * the class name rather than through the application object; running in a new process resets
 * everything below.
 */
public class AppConfig extends Application {

    /**
     * A boxed Boolean rather than a primitive, so a test such as if (isFirstLaunch) unboxes it; if
     * it is ever set to null, that test throws NullPointerException instead of reading false.
     */
    public static Boolean isFirstLaunch = false;

    /**
     * Three opaque strings kept exactly as written; they are public and non-final, so other code
     * can replace them at run time, and anything that consumes them gets whatever text was last
     * stored.
     */
    public static String storedValueOne = "AiCv3/w5rKDu/w1o+aIzf6kRC3vfhTWYrPOZwMXm7pMZQoyk2vhl6A==";
    public static String storedValueTwo = "AiCv3/w5rKDu/w1o+aIzf6kRC3vfhTWYY5wip2VhxP0rqjGsLyh06A==";
    public static String storedValueThree = "AiCv3/w5rKDu/w1o+aIzf6kRC3vfhTWYUn248Bwx7tMApVhUM2F6PTootGizIrOz";
    /**
     * Ends with a slash, so appending a relative name directly, as storeUrl + name, yields a
     * location beneath it without adding another separator.
     */
    public static String storeUrl = "http://store.example/CameraFilterStore/";
    /**
     * A one-character String, not a char, so compare it with equals rather than ==, because == on
     * strings compares references.
     */
    public static String selectionMode = "t";
    /**
     * Holds the same text as appTitle below but is a separate field; changing one leaves the other
     * as it was.
     */
    public static String appName = "Candy Selfie Sweet Camera HD";
    /**
     * Starts as an empty string rather than null, so code can append to it or measure its length
     * before anything assigns it.
     */
    public static String shareText = "";
    public static String saveText = "";
    /**
     * Like the other boxed flags, starts false and changes only when some screen assigns it;
     * nothing here resets it between photos.
     */
    public static Boolean isSubMenuOpen = false;
    /**
     * Boxed like isFirstLaunch, so assigning null would make any unboxing test throw.
     */
    public static Boolean isHdEnabled = false;
    /**
     * Another boxed flag that starts false and persists across screens for the life of the
     * process.
     */
    public static Boolean isTransformed = false;
    /**
     * Unlike the text fields above, this starts null, so readers must check for null before
     * calling methods on it.
     */
    public static String photoPath;
    /**
     * Also null until assigned, and not derived from photoPath; the two fields are set
     * independently and can disagree.
     */
    public static File photoFile;
    /**
     * Both sides are 250, giving a square target; changing one without the other changes the
     * aspect ratio of anything sized from them.
     */
    public static int thumbnailWidth = 250, thumbnailHeight = 250;
    /**
     * All five start null. A bitmap stored here stays reachable from the class, and so cannot be
     * garbage-collected, until its field is overwritten or set to null.
     */
    public static Bitmap blendBitmap, transformedBitmap, cropBitmap, frameBitmap, photoBitmap;


    /**
     * The packs' folder under Pictures/appTitle; the download folder's path and the pack last
     * tapped stay empty until a download or a tap sets them.
     */
    public static String filterFolderName = "Filter", filterFolderPath = "", selectedPackName = "";

    /**
     * Same text as appName but a distinct field; if the display name changes, both fields need the
     * new text.
     */
    public static String appTitle = "Candy Selfie Sweet Camera HD";
    /**
     * A shorter display name kept separately from appTitle; nothing in this class derives one from
     * the other.
     */
    public static String appShortName = "Candy Camera";


    /**
     * Interface labels written as literals in code instead of string resources, so the platform's
     * locale-based resource selection does not translate them.
     */
    public static String doneLabel = "Done";
    public static String applyLabel = "Apply";
    public static String effectsLabel = "Effects";
    public static String framesLabel = "Frames";
    public static String stickersLabel = "Stickers";
    public static String addTextLabel = "Add Text";
    public static String overlaysLabel = "Overlays";
    public static String cropLabel = "Crop";
    public static String orientationLabel = "Orientation";
    public static String adjustmentLabel = "Adjustment";
    /**
     * Includes the leading dot, so base + imageExtension turns "photo" into "photo.jpg" with no
     * separator added by the caller.
     */
    public static String imageExtension = ".jpg";
    /**
     * A plain label string like those above, held here so every screen that shows it reads the
     * same text.
     */
    public static String myNameLabel = "My Name";


    //All Sticker Labels
    public static String animalStickerName = "Animal Sticker";
    /**
     * Sticker category display names. No code here ties a name to an id table below, so adding a
     * category means defining its name and, separately, any table of its drawables.
     */
    public static String birthdayStickerName = "Birthday Sticker";
    public static String businessStickerName = "Business Sticker";
    public static String comicStickerName = "Comic Sticker";
    public static String christmasStickerName = "Christmas Sticker";
    public static String easterStickerName = "Easter Sticker";
    public static String emoticonsStickerName = "Emoticons Sticker";
    public static String fatherDayStickerName = "Father day Sticker";
    public static String friendshipStickerName = "Friendship Sticker";
    public static String fruitsStickerName = "Fruits Sticker";
    public static String letterStickerName = "Letter Sticker";
    public static String loveStickerName = "Love Sticker";
    public static String motherDayStickerName = "Mother day Sticker";
    public static String musicStickerName = "Music Sticker";
    public static String natureStickerName = "Nature Sticker";
    public static String objectStickerName = "Object Sticker";
    public static String photosnapStickerName = "Photosnap Sticker";
    public static String pinsStickerName = "Pins Sticker";
    public static String ribbonsStickerName = "Ribbons Sticker";
    public static String sportStickerName = "Sport Sticker";
    public static String summerStickerName = "Summer Sticker";
    public static String sunStickerName = "Sun Sticker";
    /**
     * The string is shown exactly as stored, so whatever spelling is here is what users see.
     */
    public static String transportStickerName = "Trasport Sticker";
    public static String waterStickerName = "Water Sticker";
    public static String weddingStickerName = "Wedding Sticker";
    public static String winterStickerName = "Winter Sticker";


    //All Frames Resource Ids
    public static int[] frameResIds = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4,
            R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8, R.drawable.frame9, R.drawable.frame10,
            R.drawable.frame11, R.drawable.frame12, R.drawable.frame13, R.drawable.frame14, R.drawable.frame15,
            R.drawable.frame16, R.drawable.frame17, R.drawable.frame18, R.drawable.frame19, R.drawable.frame20,
            R.drawable.frame21, R.drawable.frame22, R.drawable.frame23, R.drawable.frame24, R.drawable.frame25,
            R.drawable.frame26, R.drawable.frame27, R.drawable.frame28, R.drawable.frame29, R.drawable.frame30,
            R.drawable.frame31, R.drawable.frame32, R.drawable.frame33, R.drawable.frame34, R.drawable.frame35,
            R.drawable.frame36, R.drawable.frame37, R.drawable.frame38, R.drawable.frame39, R.drawable.frame40,
            R.drawable.frame41, R.drawable.frame42, R.drawable.frame43, R.drawable.frame44, R.drawable.frame45,
            R.drawable.frame46, R.drawable.frame47, R.drawable.frame48, R.drawable.frame49, R.drawable.frame50
    };

    //All Tiny Frames Resource Ids
    public static int[] tinyFrameResIds = {R.drawable.tinyframe1, R.drawable.tinyframe2, R.drawable.tinyframe3, R.drawable.tinyframe4,
            R.drawable.tinyframe5, R.drawable.tinyframe6, R.drawable.tinyframe7, R.drawable.tinyframe8, R.drawable.tinyframe9,
            R.drawable.tinyframe10, R.drawable.tinyframe11, R.drawable.tinyframe12, R.drawable.tinyframe13, R.drawable.tinyframe14,
            R.drawable.tinyframe15, R.drawable.tinyframe16, R.drawable.tinyframe17, R.drawable.tinyframe18, R.drawable.tinyframe19,
            R.drawable.tinyframe20, R.drawable.tinyframe21, R.drawable.tinyframe22, R.drawable.tinyframe23, R.drawable.tinyframe24,
            R.drawable.tinyframe25, R.drawable.tinyframe26, R.drawable.tinyframe27, R.drawable.tinyframe28, R.drawable.tinyframe29,
            R.drawable.tinyframe30, R.drawable.tinyframe31, R.drawable.tinyframe32, R.drawable.tinyframe33, R.drawable.tinyframe34,
            R.drawable.tinyframe35, R.drawable.tinyframe36, R.drawable.tinyframe37, R.drawable.tinyframe38, R.drawable.tinyframe39,
            R.drawable.tinyframe40, R.drawable.tinyframe41, R.drawable.tinyframe42, R.drawable.tinyframe43, R.drawable.tinyframe44,
            R.drawable.tinyframe45, R.drawable.tinyframe46, R.drawable.tinyframe47, R.drawable.tinyframe48, R.drawable.tinyframe49,
            R.drawable.tinyframe50
    };



    /*******     Stickers Resource Ids     ********/
    //emoji Sticker
    public static int[] emojiStickerResIds = {R.drawable.emoji_stickers01, R.drawable.emoji_stickers02, R.drawable.emoji_stickers03,
            R.drawable.emoji_stickers04, R.drawable.emoji_stickers05, R.drawable.emoji_stickers06, R.drawable.emoji_stickers07,
            R.drawable.emoji_stickers08, R.drawable.emoji_stickers09, R.drawable.emoji_stickers10, R.drawable.emoji_stickers11,
            R.drawable.emoji_stickers12, R.drawable.emoji_stickers13, R.drawable.emoji_stickers14, R.drawable.emoji_stickers15,
            R.drawable.emoji_stickers16, R.drawable.emoji_stickers17, R.drawable.emoji_stickers18, R.drawable.emoji_stickers19,
            R.drawable.emoji_stickers20, R.drawable.emoji_stickers21, R.drawable.emoji_stickers22, R.drawable.emoji_stickers23,
            R.drawable.emoji_stickers24, R.drawable.emoji_stickers25, R.drawable.emoji_stickers26, R.drawable.emoji_stickers27,
            R.drawable.emoji_stickers28, R.drawable.emoji_stickers29, R.drawable.emoji_stickers30, R.drawable.emoji_stickers31,
            R.drawable.emoji_stickers32, R.drawable.emoji_stickers33, R.drawable.emoji_stickers34, R.drawable.emoji_stickers35,
            R.drawable.emoji_stickers36, R.drawable.emoji_stickers37, R.drawable.emoji_stickers38, R.drawable.emoji_stickers39,
            R.drawable.emoji_stickers40, R.drawable.emoji_stickers41, R.drawable.emoji_stickers42, R.drawable.emoji_stickers43,
            R.drawable.emoji_stickers44, R.drawable.emoji_stickers45, R.drawable.emoji_stickers46, R.drawable.emoji_stickers47,
            R.drawable.emoji_stickers48, R.drawable.emoji_stickers49, R.drawable.emoji_stickers50, R.drawable.emoji_stickers51,
            R.drawable.emoji_stickers52, R.drawable.emoji_stickers53, R.drawable.emoji_stickers54, R.drawable.emoji_stickers55,
            R.drawable.emoji_stickers56, R.drawable.emoji_stickers57, R.drawable.emoji_stickers58, R.drawable.emoji_stickers59,
            R.drawable.emoji_stickers60, R.drawable.emoji_stickers61, R.drawable.emoji_stickers62, R.drawable.emoji_stickers63,
            R.drawable.emoji_stickers64, R.drawable.emoji_stickers65, R.drawable.emoji_stickers67, R.drawable.emoji_stickers68,
            R.drawable.emoji_stickers69, R.drawable.emoji_stickers70, R.drawable.emoji_stickers71, R.drawable.emoji_stickers72,
            R.drawable.emoji_stickers73, R.drawable.emoji_stickers74, R.drawable.emoji_stickers75, R.drawable.emoji_stickers76,
            R.drawable.emoji_stickers77, R.drawable.emoji_stickers78, R.drawable.emoji_stickers79, R.drawable.emoji_stickers80,
            R.drawable.emoji_stickers81, R.drawable.emoji_stickers82, R.drawable.emoji_stickers83, R.drawable.emoji_stickers84,
            R.drawable.emoji_stickers85, R.drawable.emoji_stickers86, R.drawable.emoji_stickers87, R.drawable.emoji_stickers88,
            R.drawable.emoji_stickers89, R.drawable.emoji_stickers90, R.drawable.emoji_stickers91, R.drawable.emoji_stickers92,
            R.drawable.emoji_stickers93, R.drawable.emoji_stickers94, R.drawable.emoji_stickers95, R.drawable.emoji_stickers96,
            R.drawable.emoji_stickers97};

    //Love Sticker
    public static int[] loveStickerResIds = {R.drawable.loveship_stickers01, R.drawable.loveship_stickers02, R.drawable.loveship_stickers03,
            R.drawable.loveship_stickers04, R.drawable.loveship_stickers05, R.drawable.loveship_stickers06, R.drawable.loveship_stickers07,
            R.drawable.loveship_stickers08, R.drawable.loveship_stickers09, R.drawable.loveship_stickers10, R.drawable.loveship_stickers11,
            R.drawable.loveship_stickers12, R.drawable.loveship_stickers13, R.drawable.loveship_stickers14, R.drawable.loveship_stickers15,
            R.drawable.loveship_stickers16, R.drawable.loveship_stickers17, R.drawable.loveship_stickers18, R.drawable.loveship_stickers19,
            R.drawable.loveship_stickers20, R.drawable.loveship_stickers21, R.drawable.loveship_stickers22, R.drawable.loveship_stickers23,
            R.drawable.loveship_stickers24, R.drawable.loveship_stickers25, R.drawable.loveship_stickers26, R.drawable.loveship_stickers27,
            R.drawable.loveship_stickers28, R.drawable.loveship_stickers29, R.drawable.loveship_stickers30, R.drawable.loveship_stickers31,
            R.drawable.loveship_stickers32, R.drawable.loveship_stickers33, R.drawable.loveship_stickers34, R.drawable.loveship_stickers35,
            R.drawable.loveship_stickers36, R.drawable.loveship_stickers37, R.drawable.loveship_stickers38, R.drawable.loveship_stickers39,
            R.drawable.loveship_stickers40, R.drawable.loveship_stickers41, R.drawable.loveship_stickers42, R.drawable.loveship_stickers43,
            R.drawable.loveship_stickers44, R.drawable.loveship_stickers45, R.drawable.loveship_stickers46, R.drawable.loveship_stickers47,
            R.drawable.loveship_stickers48, R.drawable.loveship_stickers49, R.drawable.loveship_stickers50, R.drawable.loveship_stickers51,
            R.drawable.loveship_stickers52, R.drawable.loveship_stickers53, R.drawable.loveship_stickers54, R.drawable.loveship_stickers55,
            R.drawable.loveship_stickers56, R.drawable.loveship_stickers57, R.drawable.loveship_stickers58, R.drawable.loveship_stickers59,
            R.drawable.loveship_stickers60, R.drawable.loveship_stickers61, R.drawable.loveship_stickers62, R.drawable.loveship_stickers63,
            R.drawable.loveship_stickers64, R.drawable.loveship_stickers65, R.drawable.loveship_stickers67
    };

    //comic Sticker
    public static int[] comicStickerResIds = {R.drawable.comici_stickers01, R.drawable.comici_stickers02, R.drawable.comici_stickers03, R.drawable.comici_stickers04,
            R.drawable.comici_stickers05, R.drawable.comici_stickers06, R.drawable.comici_stickers07, R.drawable.comici_stickers08,
            R.drawable.comici_stickers09, R.drawable.comici_stickers10, R.drawable.comici_stickers11, R.drawable.comici_stickers12,
            R.drawable.comici_stickers13, R.drawable.comici_stickers14, R.drawable.comici_stickers15, R.drawable.comici_stickers16,
            R.drawable.comici_stickers17, R.drawable.comici_stickers18, R.drawable.comici_stickers19, R.drawable.comici_stickers20,
            R.drawable.comici_stickers21, R.drawable.comici_stickers22, R.drawable.comici_stickers23, R.drawable.comici_stickers24,
            R.drawable.comici_stickers25, R.drawable.comici_stickers26, R.drawable.comici_stickers27, R.drawable.comici_stickers28

    };

    //photosnap Sticker
    public static int[] photosnapStickerResIds = {R.drawable.photosnap_stickers001, R.drawable.photosnap_stickers002, R.drawable.photosnap_stickers003,
            R.drawable.photosnap_stickers004, R.drawable.photosnap_stickers005, R.drawable.photosnap_stickers006, R.drawable.photosnap_stickers007,
            R.drawable.photosnap_stickers008, R.drawable.photosnap_stickers009, R.drawable.photosnap_stickers010, R.drawable.photosnap_stickers011,
            R.drawable.photosnap_stickers012, R.drawable.photosnap_stickers013, R.drawable.photosnap_stickers014, R.drawable.photosnap_stickers015,
            R.drawable.photosnap_stickers016, R.drawable.photosnap_stickers017, R.drawable.photosnap_stickers018, R.drawable.photosnap_stickers019,
            R.drawable.photosnap_stickers020, R.drawable.photosnap_stickers021, R.drawable.photosnap_stickers022, R.drawable.photosnap_stickers023,
            R.drawable.photosnap_stickers024, R.drawable.photosnap_stickers025, R.drawable.photosnap_stickers026, R.drawable.photosnap_stickers027,
            R.drawable.photosnap_stickers028, R.drawable.photosnap_stickers029, R.drawable.photosnap_stickers030, R.drawable.photosnap_stickers031,
            R.drawable.photosnap_stickers032, R.drawable.photosnap_stickers033, R.drawable.photosnap_stickers034, R.drawable.photosnap_stickers035,
            R.drawable.photosnap_stickers036, R.drawable.photosnap_stickers037, R.drawable.photosnap_stickers038, R.drawable.photosnap_stickers039,
            R.drawable.photosnap_stickers040, R.drawable.photosnap_stickers041, R.drawable.photosnap_stickers042, R.drawable.photosnap_stickers043,
            R.drawable.photosnap_stickers044, R.drawable.photosnap_stickers045, R.drawable.photosnap_stickers046, R.drawable.photosnap_stickers047,
            R.drawable.photosnap_stickers048, R.drawable.photosnap_stickers049, R.drawable.photosnap_stickers050, R.drawable.photosnap_stickers051,
            R.drawable.photosnap_stickers052, R.drawable.photosnap_stickers053, R.drawable.photosnap_stickers054, R.drawable.photosnap_stickers055,
            R.drawable.photosnap_stickers056, R.drawable.photosnap_stickers057, R.drawable.photosnap_stickers058, R.drawable.photosnap_stickers059,
            R.drawable.photosnap_stickers060, R.drawable.photosnap_stickers061, R.drawable.photosnap_stickers062, R.drawable.photosnap_stickers063,
            R.drawable.photosnap_stickers064, R.drawable.photosnap_stickers065, R.drawable.photosnap_stickers067, R.drawable.photosnap_stickers068,
            R.drawable.photosnap_stickers069, R.drawable.photosnap_stickers070, R.drawable.photosnap_stickers071, R.drawable.photosnap_stickers072,
            R.drawable.photosnap_stickers073, R.drawable.photosnap_stickers074, R.drawable.photosnap_stickers075, R.drawable.photosnap_stickers076,
            R.drawable.photosnap_stickers077, R.drawable.photosnap_stickers078, R.drawable.photosnap_stickers079, R.drawable.photosnap_stickers080,
            R.drawable.photosnap_stickers081, R.drawable.photosnap_stickers082, R.drawable.photosnap_stickers083, R.drawable.photosnap_stickers084,
            R.drawable.photosnap_stickers085, R.drawable.photosnap_stickers086, R.drawable.photosnap_stickers087, R.drawable.photosnap_stickers088,
            R.drawable.photosnap_stickers089, R.drawable.photosnap_stickers090, R.drawable.photosnap_stickers091, R.drawable.photosnap_stickers092,
            R.drawable.photosnap_stickers093, R.drawable.photosnap_stickers094, R.drawable.photosnap_stickers095, R.drawable.photosnap_stickers096,
            R.drawable.photosnap_stickers097, R.drawable.photosnap_stickers098, R.drawable.photosnap_stickers099, R.drawable.photosnap_stickers100,
            R.drawable.photosnap_stickers101, R.drawable.photosnap_stickers102, R.drawable.photosnap_stickers103, R.drawable.photosnap_stickers104,
            R.drawable.photosnap_stickers105, R.drawable.photosnap_stickers106, R.drawable.photosnap_stickers107, R.drawable.photosnap_stickers108,
            R.drawable.photosnap_stickers109, R.drawable.photosnap_stickers110, R.drawable.photosnap_stickers111, R.drawable.photosnap_stickers112,
            R.drawable.photosnap_stickers113, R.drawable.photosnap_stickers114, R.drawable.photosnap_stickers115, R.drawable.photosnap_stickers116,
            R.drawable.photosnap_stickers117, R.drawable.photosnap_stickers118, R.drawable.photosnap_stickers119, R.drawable.photosnap_stickers120,
            R.drawable.photosnap_stickers121, R.drawable.photosnap_stickers122, R.drawable.photosnap_stickers123, R.drawable.photosnap_stickers124,
            R.drawable.photosnap_stickers125, R.drawable.photosnap_stickers126, R.drawable.photosnap_stickers127, R.drawable.photosnap_stickers128,
            R.drawable.photosnap_stickers129, R.drawable.photosnap_stickers130, R.drawable.photosnap_stickers131, R.drawable.photosnap_stickers132,
            R.drawable.photosnap_stickers133, R.drawable.photosnap_stickers134, R.drawable.photosnap_stickers135, R.drawable.photosnap_stickers136,
            R.drawable.photosnap_stickers137, R.drawable.photosnap_stickers138
    };



    /*******     Fonts     ********/
    public static String[] fontFileNames = {"font_1.otf", "font_2.ttf","font_3.ttf","font_4.ttf","font_5.ttf","font_6.otf",
        "font_7.otf","font_8.otf","font_9.ttf","font_10.otf","font_11.otf","font_12.otf","font_13.ttf",
        "font_14.ttf","font_15.ttf","font_16.ttf","font_17.otf","font_18.ttf"};

    /**
     * Built once when the class initializes. Color.parseColor turns "#RRGGBB" into an opaque ARGB
     * int, so "#f44236" becomes 0xFFF44236. A malformed string would make parseColor throw
     * IllegalArgumentException and fail class initialization, taking every field here with it.
     */
    public static int[] colorPalette = {Color.parseColor("#f44236"), Color.parseColor("#e91d62"), Color.parseColor("#9b27b0"),
            Color.parseColor("#3e50b4"), Color.parseColor("#2095f2"), Color.parseColor("#019587"), Color.parseColor("#4baf4f"),
            Color.parseColor("#fdc006")};

    /**
     * Nine entries: eight numbered drawables followed by one differently named drawable.
     * colorPalette has eight entries, so an index taken from this table is valid in colorPalette
     * just for 0 to 7; index 8 has no palette counterpart.
     */
    public static int[] fontColorResIds = {R.drawable.fontclr1, R.drawable.fontclr2, R.drawable.fontclr3, R.drawable.fontclr4,
            R.drawable.fontclr5, R.drawable.fontclr6, R.drawable.fontclr7, R.drawable.fontclr8, R.drawable.apintecolst};

    /**
     * Twelve entries numbered 1 to 12 in order, so index i holds drawable number i + 1; for
     * example, index 0 holds fontcndy1.
     */
    public static int[] fontCandyResIds = {R.drawable.fontcndy1, R.drawable.fontcndy2, R.drawable.fontcndy3, R.drawable.fontcndy4,
            R.drawable.fontcndy5, R.drawable.fontcndy6, R.drawable.fontcndy7, R.drawable.fontcndy8, R.drawable.fontcndy9,
            R.drawable.fontcndy10, R.drawable.fontcndy11, R.drawable.fontcndy12};

    /**
     * Also twelve entries in numeric order, the same length as the candy and texture tables, so a
     * single index from 0 to 11 is valid in all three.
     */
    public static int[] fontBlurResIds = {R.drawable.fontblr1, R.drawable.fontblr2, R.drawable.fontblr3, R.drawable.fontblr4,
            R.drawable.fontblr5, R.drawable.fontblr6, R.drawable.fontblr7, R.drawable.fontblr8, R.drawable.fontblr9,
            R.drawable.fontblr10, R.drawable.fontblr11, R.drawable.fontblr12};

    /**
     * Twelve entries in numeric order; index 11 holds fnttxtur12, and any index of 12 or more
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int[] fontTextureResIds = {R.drawable.fnttxtur1, R.drawable.fnttxtur2, R.drawable.fnttxtur3, R.drawable.fnttxtur4,
            R.drawable.fnttxtur5, R.drawable.fnttxtur6, R.drawable.fnttxtur7, R.drawable.fnttxtur8, R.drawable.fnttxtur9,
            R.drawable.fnttxtur10, R.drawable.fnttxtur11, R.drawable.fnttxtur12};




    /**
     * Static so any screen can call it without an instance; ctx only serves to look up the system
     * service, so any Context works. It answers true whenever the system reports an active,
     * connected network at the moment of the call, and the result is not cached, so call it again
     * right before each network use.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        // getSystemService returns Object, so the cast is needed to reach getActiveNetworkInfo;
        // the lookup runs on every call, which keeps the answer current instead of reusing an
        // earlier result.
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means the system has no default network, and that maps to false, as does
        // one that is still connecting.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
