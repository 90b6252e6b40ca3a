package com.s.es;

/**
 * The card data source handed to the reader builder and the components built over it.
 */
public interface CardProvider {
}
