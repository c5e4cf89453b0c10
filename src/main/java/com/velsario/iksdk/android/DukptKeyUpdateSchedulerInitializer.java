/*
 * androidx.startup initializer with no dependencies. create logs a debug line and builds a
 * DukptKeyUpdateScheduler from the application context, which registers its observer with the
 * process lifecycle so periodic key checks begin on resume.
 */
package com.velsario.iksdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;

import androidx.startup.Initializer;

import app.strings2.StringTable;

public class DukptKeyUpdateSchedulerInitializer implements Initializer<DukptKeyUpdateScheduler> {

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @Override
    public DukptKeyUpdateScheduler create(Context context) {
        Log.d(StringTable.decode(50413), StringTable.decode(50414));
        return new DukptKeyUpdateScheduler(context.getApplicationContext());
    }

}
