/*
 * Holds a decoded length and how many bytes its encoding occupied.
 */
package com.s.dx

data class DataLength(val lengthValue: Int = 0, val bytesForStorage: Int = 0)
