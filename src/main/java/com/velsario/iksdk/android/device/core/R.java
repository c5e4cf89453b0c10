package com.velsario.iksdk.android.device.core;

public final class R {
  private R() {}
}
