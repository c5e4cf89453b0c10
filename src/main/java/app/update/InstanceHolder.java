/*
 * One shared instance, passed to each RemoteServiceClient that SplitInstallManager creates.
 */
package app.update;

public final class InstanceHolder {

  public static final InstanceHolder INSTANCE = new InstanceHolder();
}
