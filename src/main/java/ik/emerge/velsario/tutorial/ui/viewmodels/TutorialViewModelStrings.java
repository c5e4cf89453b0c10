package ik.emerge.velsario.tutorial.ui.viewmodels;

import strings.StringDecoder;

public final class TutorialViewModelStrings {

    /**
     * Decoded again on every call; nothing caches the result.
     */
    public static String getViewModelKey() {
        return StringDecoder.decode(65981);
    }
}
