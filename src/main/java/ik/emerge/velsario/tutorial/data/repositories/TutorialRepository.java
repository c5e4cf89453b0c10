/*
 * Declares tutorial state access: observable LiveData of the step list, a plain call that records
 * completion with a close flag, and a suspending call that marks a tutorial as shown.
 */
package ik.emerge.velsario.tutorial.data.repositories;

import androidx.lifecycle.LiveData;

import ik.emerge.velsario.helper.utils.Constant;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.tutorial.TutorialStepList;

public interface TutorialRepository {
    LiveData<TutorialStepList> observeTutorialState();

    void setTutorialCompleted(boolean isCloseEnabled, Constant.TutorialToShow currentTutorial);

    Object markTutorialShown(Constant.TutorialToShow tutorialToMark, Continuation<? super Unit> continuation);
}
