/*
 * Holds a fixed, ordered list of forty raw artboard resource ids and its size. Both are computed
 * once, when the class is initialised, and handed out through static getters.
 */
package app.resources;

import ik.emerge.velsario.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArtboardResources {
    /**
     * Index 0 holds artboard_1 and index 39 holds artboard_40, so index i maps to artboard_(i+1);
     * every caller receives this same list object.
     */
    public static final List<Integer> artboardIds = CollectionsKt.listOf(new Integer[]{R.raw.artboard_1,
            R.raw.artboard_2, R.raw.artboard_3, R.raw.artboard_4, R.raw.artboard_5, R.raw.artboard_6, R.raw.artboard_7,
            R.raw.artboard_8, R.raw.artboard_9, R.raw.artboard_10, R.raw.artboard_11, R.raw.artboard_12,
            R.raw.artboard_13, R.raw.artboard_14, R.raw.artboard_15, R.raw.artboard_16, R.raw.artboard_17,
            R.raw.artboard_18, R.raw.artboard_19, R.raw.artboard_20, R.raw.artboard_21, R.raw.artboard_22,
            R.raw.artboard_23, R.raw.artboard_24, R.raw.artboard_25, R.raw.artboard_26, R.raw.artboard_27,
            R.raw.artboard_28, R.raw.artboard_29, R.raw.artboard_30, R.raw.artboard_31, R.raw.artboard_32,
            R.raw.artboard_33, R.raw.artboard_34, R.raw.artboard_35, R.raw.artboard_36, R.raw.artboard_37,
            R.raw.artboard_38, R.raw.artboard_39, R.raw.artboard_40});
    /**
     * Static initialisers run in textual order, so this runs after artboardIds is set and
     * evaluates to 40. Placed above the list, it would dereference a null field and fail class
     * initialisation.
     */
    public static final int artboardCount = artboardIds.size();

    public static final int getArtboardCount() {
        return artboardCount;
    }

    public static final List<Integer> getArtboardIds() {
        return artboardIds;
    }
}
