/*
 * Marks a method parameter, kept at runtime, so that FieldConverterFactory converts its value
 * through Gson or as plain text.
 */
package kz.pelnera.android.umag.rest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ValueToJsonAdapter {
}
