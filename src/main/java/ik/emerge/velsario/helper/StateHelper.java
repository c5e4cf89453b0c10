package ik.emerge.velsario.helper;

import ik.emerge.velsario.VariableManager;
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.GlobalContext;

import app.strings2.StringTable;

/*
    Contains the core state of the application
 */
public class StateHelper {
    /**
     * Holds core application state in static fields, shared across the process.
     */
    private static final String DEBUG_NAME = null;

    // Has the Activity been initiated as expected
    public static boolean state_safe = false;

    static {
        // prepares the encoded strings used by this class
        StringTable.register(StateHelper.class, 1383);
    }

    /**
     * Call once the activity has started as expected, so later code can check state_safe.
     */
    public static void init() {
        // Activity is safe
        state_safe = true;
    }

    public static void populateTestData() {
    }

   /**
    * Re-creates the database from the global application context, then marks the state safe again.
    */
   public static void resetState() {
        VariableManager.initDatabase(GlobalContext.getInstance().get());

        state_safe = true;
    }

    public static void printState() {
    }


}
