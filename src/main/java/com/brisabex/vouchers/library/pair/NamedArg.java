package com.brisabex.vouchers.library.pair;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives a name to a parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER) // Can only be assigned to parameters
public @interface NamedArg {
    /**
     * Get the name given to this parameter
     *
     * @return The name of this parameter
     */
    String value();

    /**
     * Get the default value of this parameter
     *
     * @return The default value of this parameter
     */
    String defaultValue() default "";
}
