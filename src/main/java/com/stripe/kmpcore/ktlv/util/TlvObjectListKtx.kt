/*
 * Builds a string form of a TLV object list in which the value of each object whose tag is in
 * sensitiveTags is replaced by the redaction character, and recurses into constructed objects so
 * nested sensitive values are hidden too.
 */
package com.stripe.kmpcore.ktlv.util

import com.stripe.kmpcore.ktlv.wire.Tag
import com.stripe.kmpcore.ktlv.wire.TlvDataObject
import com.stripe.kmpcore.ktlv.wire.TlvObjectList

private const val REDACTION_CHAR = '\u2588' // █

fun TlvObjectList.toStringRedacted(
  sensitiveTags: List<Tag>,
  redactionChar: Char = REDACTION_CHAR
): String = buildString {
  for (dataObject in dataObjects) {
    // Two characters per byte assumes the value is printed as hex at the end of the object's
    // string, so that tail is what gets dropped and masked.
    val redactionLength = dataObject.value.size * 2 // 2 redaction characters per byte of redacted value
    if (sensitiveTags.map { it.toString().uppercase() }.contains(dataObject.tag.toString())) {
      append(dataObject.toString().dropLast(redactionLength))
      append(redactionChar.toString().repeat(redactionLength))
    } else if (!dataObject.isConstructed) {
      append(dataObject)
    } else {
      // If a constructed object yields no nested list, nothing at all is appended for it.
      dataObject.constructedObjectList()?.let {
        append(dataObject.toString().dropLast(redactionLength))
        append(it.toStringRedacted(sensitiveTags, redactionChar))
      }
    }
  }
}
