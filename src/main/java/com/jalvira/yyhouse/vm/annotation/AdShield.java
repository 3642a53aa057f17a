/*
 * Runtime-visible flag. When its value is true, DynamicUtil.bind applies the shield check to the
 * annotated class.
 */
package com.jalvira.yyhouse.vm.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.FIELD, ElementType.PARAMETER, ElementType.PACKAGE, ElementType.ANNOTATION_TYPE,})
public @interface AdShield {
    // Defaults to false, which makes bind clear the cached config.
    public boolean value() default false;
}
