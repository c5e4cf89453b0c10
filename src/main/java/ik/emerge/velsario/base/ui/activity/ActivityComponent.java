package ik.emerge.velsario.base.ui.activity;

/**
 * Component view that inject() casts to in order to inject an IKBaseActivity.
 */
public interface ActivityComponent {
  void inject(IKBaseActivity activity);
}
