/*
 * androidx.startup Initializer that creates the PromonObserver singleton when the app starts.
 * Through its dependency list, the startup library first initializes CameraObserverInitializer on
 * API 28 and above, and always AttestationObserverInitializer.
 */
package com.velsario.iksdk.android.attestation;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import app.strings2.StringTable;
import androidx.startup.Initializer;

@Keep
public class PromonObserverInitializer implements Initializer<PromonObserver> {

  /**
   * Built once when the class loads, and the same list is returned from every dependencies call.
   */
  private static final List<Class<? extends Initializer<?>>> promonDependencies = new ArrayList<>();
  static {
    // This uses the same API 28 check as the PromonObserver constructor, which registers a camera
    // listener only at that level.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
      promonDependencies.add(CameraObserverInitializer.class);
    }
    promonDependencies.add(AttestationObserverInitializer.class);
  }

  @Override
  public PromonObserver create(Context context) {
    Log.d(StringTable.get(25804), StringTable.get(25805));
    return PromonObserver.create(context.getApplicationContext());

  }
  @Override
  public List<Class<? extends Initializer<?>>> dependencies() {
    return promonDependencies;
  }
}
