package com.sdk.util

import java.lang.reflect.Modifier

/**
 * Text form of the SDK's data holders: the simple class name and each instance field as
 * name=value, byte arrays as upper-case hex.
 */
object ObjectFormatter {
    @JvmStatic
    fun format(obj: Any): String {
        val fields = generateSequence<Class<*>>(obj.javaClass) { it.superclass }
            .takeWhile { it != Any::class.java }
            .toList()
            .reversed()
            .flatMap { it.declaredFields.toList() }
            .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
        return fields.joinToString(", ", obj.javaClass.simpleName + "(", ")") { field ->
            field.isAccessible = true
            field.name + "=" + valueText(field.get(obj))
        }
    }

    private fun valueText(value: Any?): String = when (value) {
        null -> "null"
        is ByteArray -> value.joinToString("") { "%02X".format(it.toInt() and 0xFF) }
        is Array<*> -> value.contentToString()
        is IntArray -> value.contentToString()
        else -> value.toString()
    }
}
