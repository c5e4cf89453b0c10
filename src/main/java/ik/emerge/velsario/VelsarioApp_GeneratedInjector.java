package ik.emerge.velsario;

/**
 * Injection entry point for VelsarioApp members.
 */
public interface VelsarioApp_GeneratedInjector {
  void injectVelsarioApp(VelsarioApp velsarioApp);
}
