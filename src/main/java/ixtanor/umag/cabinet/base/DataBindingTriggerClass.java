/*
 * An empty class with no fields or methods, so it has no behavior of its own.
 */
package ixtanor.umag.cabinet.base;

public class DataBindingTriggerClass {
}
