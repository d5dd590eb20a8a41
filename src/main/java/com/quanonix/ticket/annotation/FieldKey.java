/*
 * Field annotation carrying a string key, empty by default; CLASS retention keeps it in class
 * files but hides it from runtime reflection.
 */
package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 *     desc   : 参数 bean 类的参数的 key
 * </pre>
 */
@Retention( value = RetentionPolicy.CLASS )
@Target( value = { ElementType.FIELD } )
public @interface FieldKey
{
    String value() default "";
}
