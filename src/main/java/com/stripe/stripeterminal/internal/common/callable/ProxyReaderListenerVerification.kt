package com.stripe.stripeterminal.internal.common.callable

import com.stripe.stripeterminal.external.callable.MobileReaderListener
import kotlin.collections.ArrayDeque
import kotlin.reflect.KClass
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.full.superclasses

/**
 * Verifies that there is a non-default implementation of the method with the given name.
 */
internal fun MobileReaderListener?.verifyMethodImplemented(
  methodName: String
): Boolean {
  // A null listener falls through and reports false.
  this?.let {
    // Breadth-first over the class and its supertypes so the nearest declaration is found before
    // MobileReaderListener's default body.
    val bfsQueue = ArrayDeque<KClass<*>>()
    bfsQueue.addLast(this::class)
    while (bfsQueue.isNotEmpty()) {
      val listenerClass = bfsQueue.removeFirstOrNull() ?: continue
      // Reaching the interface itself means only its default implementation is left
      if (listenerClass == MobileReaderListener::class) return false
      // Matching is by name only, so any overload with this name counts as implemented.
      if (methodName in listenerClass.declaredFunctions.map { it.name }) return true
      bfsQueue += listenerClass.superclasses
    }
  }
  return false
}
