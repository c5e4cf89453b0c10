/*
 * Hilt component hook that injects the members of a BusinessAnalyticsActivity instance.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.businessanalytics;

public interface BusinessAnalyticsActivity_GeneratedInjector {
  void injectBusinessAnalyticsActivity(BusinessAnalyticsActivity businessAnalyticsActivity);
}
