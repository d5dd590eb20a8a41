package com.quanonix.ticket.common.skin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on the application class: the application then creates its skin when it starts.
 * {@link #value()} is the simple name of the skin class (a {@link SkinModule}), looked up in the
 * package of the annotated class.
 */
@Retention( RetentionPolicy.RUNTIME )
@Target( ElementType.TYPE )
public @interface SkinEnabled
{
    String value() default "Skin";
}
