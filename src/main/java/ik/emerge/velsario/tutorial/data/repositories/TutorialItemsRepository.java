package ik.emerge.velsario.tutorial.data.repositories;

import ik.emerge.velsario.R;
import ik.emerge.velsario.tutorial.data.models.TopTutorialActionType;

import app.tutorial.TutorialState;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds the fixed tap-on-phone tutorial steps, built once per repository instance.
 */
public final class TutorialItemsRepository {

    /**
     * List position is the step order. Steps 5 and 6 pass a raw animation in the third argument
     * and no drawable, while all others pass a drawable in the fourth. Step 5 alone sets the
     * boolean before its action to true, paired with START_COUNT_DOWN. Step 2 has no title, no
     * button and no action. Step 4 alone has a skip button, and step 6 alone has a null first
     * argument. Steps 1, 7 and 8 use the same argument pattern.
     */
    public final List<TutorialState> tutorials=CollectionsKt.listOf(new TutorialState[]{
            // Step 1: Enable TOP
            new TutorialState(1, false, null, Integer.valueOf(R.drawable.ic_top_enable), Integer.valueOf(R.string.tap_on_phone_1_title), null, Integer.valueOf(R.string.tap_on_phone_1_description), null, Integer.valueOf(R.string.btn_enable_top), null, null, null, null, false,
                    TopTutorialActionType.ENABLE_TOP, null),

            // Step 2: Same image as Step 1, description only, no action
            new TutorialState(1, false, null, Integer.valueOf(R.drawable.ic_top_enable), null, null, Integer.valueOf(R.string.tap_on_phone_2_description), null, null, null, null, null, null, false,
                    null, null),


            // Step 3: Next
            new TutorialState(1, false, null, Integer.valueOf(R.drawable.ic_top_enable), null, null, Integer.valueOf(R.string.tap_on_phone_3_description), null, Integer.valueOf(R.string.btn_next), null, null, null, null, false, TopTutorialActionType.NEXT, null),


            // Step 4: Find Card Reader
            new TutorialState(2, false, null, Integer.valueOf(R.drawable.ic_top_find_card_reader), Integer.valueOf(R.string.tap_on_phone_4_title), null, Integer.valueOf(R.string.tap_on_phone_4_description), null, Integer.valueOf(R.string.btn_find_card_reader), null, null, Integer.valueOf(R.string.btn_skip), null, false,
                    TopTutorialActionType.FIND_CARD_READER, null),


            // Step 5: Find NFC animation with countdown
            new TutorialState(2, false, Integer.valueOf(R.raw.find_nfc), null, Integer.valueOf(R.string.tap_on_phone_5_title), null, Integer.valueOf(R.string.tap_on_phone_5_description), null, null, null, null, null, null, true,
                    TopTutorialActionType.START_COUNT_DOWN, null),


            // Step 6: Success
            new TutorialState(null, false, Integer.valueOf(R.raw.top_tutorial_success), null, Integer.valueOf(R.string.tap_on_phone_6_title), null, Integer.valueOf(R.string.tap_on_phone_6_description), null, Integer.valueOf(R.string.btn_next), null, null, null, null, false, TopTutorialActionType.NEXT, null),


            // Step 7: Try First Transaction
            new TutorialState(2, false, null, Integer.valueOf(R.drawable.ic_top_successful), Integer.valueOf(R.string.tap_on_phone_7_title), null, Integer.valueOf(R.string.tap_on_phone_7_description), null, Integer.valueOf(R.string.btn_try_first_transaction), null, null, null, null, false,
                    TopTutorialActionType.TRY_FIRST_TRANSACTION, null),

            // Step 8: Allow Camera Access
            new TutorialState(3, false, null, Integer.valueOf(R.drawable.ic_top_enable_camera_permission), Integer.valueOf(R.string.tap_on_phone_8_title), null, Integer.valueOf(R.string.tap_on_phone_8_description), null, Integer.valueOf(R.string.btn_allow_camera_access), null, null, null, null, false,
                    TopTutorialActionType.ALLOW_CAMERA_ACCESS, null),

    });

    /**
     * Returns the same list on every call, not a copy.
     */
    public final List<TutorialState> getTutorials() {
        return this.tutorials;
    }
}
