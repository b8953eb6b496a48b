/*
 * Marks a serializable object that exposes a Long id.
 */
package kz.pelnera.android.umag.pojos;

import java.io.Serializable;

public interface Unique extends Serializable {
    Long getId();
}
