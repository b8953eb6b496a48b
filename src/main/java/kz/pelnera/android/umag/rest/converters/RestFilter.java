/*
 * Marker annotation for method parameters with no elements, kept at runtime so that reflection can
 * find it.
 */
package kz.pelnera.android.umag.rest.converters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface RestFilter {
}
