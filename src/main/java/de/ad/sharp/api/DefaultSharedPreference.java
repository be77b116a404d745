/*
 * Marker annotation that can only be placed on type declarations.
 */
package de.ad.sharp.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface DefaultSharedPreference {
}
