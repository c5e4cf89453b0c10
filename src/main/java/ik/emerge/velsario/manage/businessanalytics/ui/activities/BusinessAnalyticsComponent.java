/*
 * Component contract whose inject call fills a BusinessAnalyticsActivity's members; the context
 * listener reaches it through generatedComponent().
 */
package ik.emerge.velsario.manage.businessanalytics.ui.activities;

public interface BusinessAnalyticsComponent {
    void inject(BusinessAnalyticsActivity activity);
}
