/*
 * Fills the injected fields of a WebViewActivity. The two fields declared on IKBaseActivity are
 * set through that class's members injector, and then emergeSDK is assigned directly. Providers
 * are stored when the injector is constructed, and each provider is read once per injectMembers
 * call.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview;

import com.belrirex.sdk.entry.EmergeSDK;

import dagger.MembersInjector;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity_MembersInjector;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

import support.AppSdk;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<AppSdk> velsarioSDKProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<EmergeSDK> emergeSDKProvider;

  public WebViewActivity_MembersInjector(Provider<AppSdk> velsarioSDKProvider,
      Provider<EventTracker> trackerProvider, Provider<EmergeSDK> emergeSDKProvider) {
    this.velsarioSDKProvider = velsarioSDKProvider;
    this.trackerProvider = trackerProvider;
    this.emergeSDKProvider = emergeSDKProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<AppSdk> velsarioSDKProvider,
      Provider<EventTracker> trackerProvider, Provider<EmergeSDK> emergeSDKProvider) {
    return new WebViewActivity_MembersInjector(velsarioSDKProvider, trackerProvider, emergeSDKProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Base-class fields are set before the subclass field, and each provider is read at injection
    // time rather than cached.
    IKBaseActivity_MembersInjector.injectVelsarioSDK(instance, velsarioSDKProvider.get());
    IKBaseActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectEmergeSDK(instance, emergeSDKProvider.get());
  }

  /**
   * Static so that other code can reuse this assignment; emergeSDK must be reachable from this
   * package.
   */
  public static void injectEmergeSDK(WebViewActivity instance, EmergeSDK emergeSDK) {
    instance.emergeSDK = emergeSDK;
  }
}
