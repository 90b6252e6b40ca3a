/*
 * Declares an empty package-private interface with no methods.
 */
package com.s.kt;

interface ItemListener {
}
