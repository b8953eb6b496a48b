/*
 * Marks the field whose Integer or Long value keys elements in the by-id maps, and is kept at
 * runtime for reflection.
 */
package kz.pelnera.android.umag.pojos.dto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MapByField {
}
