/*
 * Class annotation kept at runtime, so BasePref can read it by reflection to pick a subclass's
 * preferences file.
 */
package com.selrinia.selriniaIdiom.storage.pref;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
public @interface PrefName {
    String value();
}
