/*
 * Supports the JNI layer with two reflection helpers: one picks an enum constant by ordinal, and
 * the other turns the Ola SDK types into slash-separated class paths. getSignatures passes each
 * qualified name through getSignature. The flag on each call marks nested types, whose last
 * segment is joined with '$' instead of '/'.
 */
package ca.dalrerix.agnos.impl.ola.utils.jni_helpers

import ca.dalrerix.agnos.impl.ola.Ola
import ca.dalrerix.agnos.sdk.ola.OlaPublicKey
import ca.dalrerix.agnos.sdk.ola.types.AID
import ca.dalrerix.agnos.sdk.ola.types.BCD
import ca.dalrerix.agnos.sdk.ola.types.BCD_6B
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL2
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL3
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter
import ca.dalrerix.agnos.sdk.ola.types.OlaStatus
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest
import ca.dalrerix.agnos.sdk.ola.types.OlaValueQualifier
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData
import ca.dalrerix.agnos.sdk.ola.utils.Holders

// On a bad index the exception object is handed back instead of being thrown
fun enumConstantAt(c : Class<*>, i : Int) : Any?{
    try {
        // A negative or too-large i makes get throw, and a non-enum class yields null constants
        // whose access throws too, so both cases reach the catch below.
        return c.getEnumConstants().get(i)
    }
    catch (e : Exception)
    {
        return IllegalArgumentException("Undefined Enum (" + c + ")value for " + i)
    }
}

fun getSignatures() : Array<String>
{
    // The flag is true for exactly the nested types: the five OlaOutcomeParameter members and
    // Holders.SingleObjectHolder.
    val s = arrayOf(
        getSignature( OlaOutcomeParameter :: class.qualifiedName.toString(), false ),
        getSignature( OlaOutcomeParameter.Outcome :: class.qualifiedName.toString(), true ),
        getSignature( OlaOutcomeParameter.StartingPoint :: class.qualifiedName.toString(), true ),
        getSignature( OlaOutcomeParameter.OnlineResponseData :: class.qualifiedName.toString(), true),
        getSignature( OlaOutcomeParameter.CVMethodContactless :: class.qualifiedName.toString(), true),
        getSignature( OlaOutcomeParameter.AlternateInterfacePreference :: class.qualifiedName.toString(), true),
        getSignature (OlaUiRequest::class.qualifiedName.toString(), false),
        getSignature(OlaErrorIndicator :: class.qualifiedName.toString(),false),
        getSignature(OlaErrorL2 :: class.qualifiedName.toString(),false),
        getSignature(OlaValueQualifier :: class.qualifiedName.toString(),false),
        getSignature(OlaStatus :: class.qualifiedName.toString(),false),
        getSignature( BCD_6B::class.qualifiedName.toString(),false),
        getSignature( OlaPublicKey::class.qualifiedName.toString(),false),
        getSignature( PublicKeyData ::class.qualifiedName.toString(),false),
        getSignature( BCD ::class.qualifiedName.toString(),false),
        getSignature( AID ::class.qualifiedName.toString(),false),
        getSignature( Holders.SingleObjectHolder::class.qualifiedName.toString() ,true),
        getSignature( Ola::class.qualifiedName.toString(),false),
        getSignature( OlaErrorL3::class.qualifiedName.toString(),false)
    )
    return s

}

// Turns a qualified name into a JNI class path; nested classes get '$' before their own name
private fun getSignature(s: String, b:Boolean ): String {
    var r = s.replace(".","/")
    if ( b )
    {
        // Example: ca/dalrerix/agnos/sdk/ola/utils/Holders/SingleObjectHolder becomes
        // ca/dalrerix/agnos/sdk/ola/utils/Holders$SingleObjectHolder. Only the last '/' is
        // replaced, so only one nesting level is handled, and a name with no dot gives i = -1,
        // which makes substring throw.
        val i = r.lastIndexOf("/")
        val head = r.substring(0,i)
        val tail = r.substring(i+1)
        r = head + "$" + tail

    }
    return r
}
