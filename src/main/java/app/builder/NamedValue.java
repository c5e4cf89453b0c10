/*
 * Wraps one string, readable through a public field or a getter.
 */
package app.builder;

public final class NamedValue {
  public final String value;

  public NamedValue(String str) {
    value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
