/*
 * Declares the one hook Hilt_MerchantDetailsActivity calls to inject a MerchantDetailsActivity.
 */
package ik.emerge.velsario.settings.modules.merchantdetails;

public interface MerchantDetailsActivity_GeneratedInjector {
  void injectMerchantDetailsActivity(MerchantDetailsActivity merchantDetailsActivity);
}
