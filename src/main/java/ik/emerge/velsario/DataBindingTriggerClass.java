/*
 * Empty class with no fields or methods; unused warnings are suppressed.
 */
package ik.emerge.velsario;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
