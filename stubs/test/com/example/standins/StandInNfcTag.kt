// Stand-in for an NFC tag (a device that can't be had here): a Tag built by the host's own mock
// factory, whose NDEF memory lives in this file. The shadows below give android.nfc.tech.Ndef its
// radio I/O (connect, read, write) against that memory.
package com.example.standins

import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Bundle
import java.util.WeakHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

object StandInNfcTag {
    val memory = WeakHashMap<Tag, NdefMessage?>()

    /** A writable (or read-only) NDEF tag holding [text] as a text record, or empty. */
    fun create(text: String?, writable: Boolean = true, maxSize: Int = 512): Tag {
        val message = text?.let { NdefMessage(arrayOf(NdefRecord.createTextRecord("en", it))) }
        val extras = Bundle().apply {
            putParcelable("ndefmsg", message)
            putInt("ndefmaxlength", maxSize)
            putInt("ndefcardstate", if (writable) 2 else 1)
            putInt("ndeftype", 2)
        }
        val tag = ReflectionHelpers.callStaticMethod<Tag>(
            Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, byteArrayOf(1, 2, 3, 4)),
            ClassParameter.from(IntArray::class.java, intArrayOf(6)),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf(extras)),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L),
        )
        memory[tag] = message
        return tag
    }

    fun text(tag: Tag): String? = memory[tag]?.records?.firstOrNull()?.payload?.let { String(it, 3, it.size - 3) }
}

@Implements(className = "android.nfc.tech.BasicTagTechnology")
open class StandInTagConnection {
    @Implementation
    fun connect() = Unit

    @Implementation
    fun close() = Unit
}

@Implements(Ndef::class)
class StandInNdef : StandInTagConnection() {
    @RealObject
    lateinit var ndef: Ndef

    @Implementation
    fun getNdefMessage(): NdefMessage? = StandInNfcTag.memory[ndef.tag]

    @Implementation
    fun writeNdefMessage(message: NdefMessage) {
        StandInNfcTag.memory[ndef.tag] = message
    }
}
