/*
 * Contract that the Hilt component implements so that it can inject the fields of a
 * WebViewActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
