package com.unionpay.kernel.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a field of a card data holder to a TLV tag (the tag bytes read as a signed short);
 * ByteUtils.parseTlv fills the fields from a response.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TlvField {
    short tag();

    boolean mandatory() default false;
}
