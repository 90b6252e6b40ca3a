/*
 * Lists languages by their two-letter code, checks each code's length as its constant is built,
 * and maps codes back to constants through a table filled once from all entries.
 */
package ca.dalrerix.agnos.impl.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsChars

enum class OlaLanguage (s : String) : AsChars {
    EN("en"),
    FR("fr");

    private val asChars : CharArray

    init {
        asChars = s.toCharArray()
        enforce_iso_361_1(s)
    }

    override fun toString() : String {
        val r = String ( asChars )
        return r
    }

    override fun asChars() : CharArray
    {
        // Returns a copy, so callers cannot change the stored code.
        return asChars.clone()
    }

    private fun enforce_iso_361_1 ( s : String )
    {
        require(s.length == 2) {"Requires a 2 char ISO 639-1"}
    }

    companion object {
        private val values = HashMap<String,OlaLanguage>()
        init
        {
            for (x in OlaLanguage.entries) values.put(x.toString() , x)
        }

        fun FromString(name : String) : OlaLanguage?
        {
            // Lookup is exact: "en" finds EN, while "EN" returns null.
            return values.get(name)
        }
    }

}
