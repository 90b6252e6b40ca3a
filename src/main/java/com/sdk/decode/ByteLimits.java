/*
 * Holds a fixed upper bound of 255 and a mutable index starting at zero.
 */
package com.sdk.decode;

public final class ByteLimits {
   final int maxValue;
   int index;

   public ByteLimits() {
      this.maxValue = 255;
   }
}
