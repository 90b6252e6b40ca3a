/*
 * Builds a fixed catalogue of Locale values from language tags and JDK Locale constants, then
 * groups them into two sets and exposes their union. The constants are created once. The base and
 * shopify getters, and the union built from them, make a new set on every read, so callers can't
 * change what later reads return.
 */
package com.stripe.core.locale

import java.util.Locale

/**
 * Being an object, its Locale fields are set up once, on first access, and are shared by every
 * caller.
 */
object SupportedLocales {

    /**
     * The region is part of Locale equality, so this tag gives language ar with region SA, and a
     * plain ar locale won't match it in any set below.
     */
    val ARABIC: Locale = Locale.forLanguageTag("ar-SA")
    val BASQUE: Locale = Locale.forLanguageTag("eu")
    val BENGALI: Locale = Locale.forLanguageTag("bn")
    val BULGARIAN: Locale = Locale.forLanguageTag("bg")
    val CATALAN: Locale = Locale.forLanguageTag("ca")
    val CHINESE_HONG_KONG: Locale = Locale.forLanguageTag("zh-HK")
    val CROATIAN: Locale = Locale.forLanguageTag("hr")
    val CZECH: Locale = Locale.forLanguageTag("cs")
    val DANISH: Locale = Locale.forLanguageTag("da")
    val DUTCH: Locale = Locale.forLanguageTag("nl")
    val ESTONIAN: Locale = Locale.forLanguageTag("et")
    /**
     * The three-letter code fil is used here, so getLanguage returns "fil" rather than a
     * two-letter code.
     */
    val FILIPINO: Locale = Locale.forLanguageTag("fil")
    val FINNISH: Locale = Locale.forLanguageTag("fi")
    val GALICIAN: Locale = Locale.forLanguageTag("gl")
    val GREEK: Locale = Locale.forLanguageTag("el")
    val GUJARATI: Locale = Locale.forLanguageTag("gu")
    val HINDI: Locale = Locale.forLanguageTag("hi")
    val HUNGARIAN: Locale = Locale.forLanguageTag("hu")
    val KANNADA: Locale = Locale.forLanguageTag("kn")
    val LATVIAN: Locale = Locale.forLanguageTag("lv")
    val LITHUANIAN: Locale = Locale.forLanguageTag("lt")
    val MALAY: Locale = Locale.forLanguageTag("ms")
    val MALAYALAM: Locale = Locale.forLanguageTag("ml")
    val MALTESE: Locale = Locale.forLanguageTag("mt")
    val MARATHI: Locale = Locale.forLanguageTag("mr")
    /**
     * The code nb is a separate language code from no, so a locale tagged no is not equal to this
     * one.
     */
    val NORWEGIAN_BOKMAL: Locale = Locale.forLanguageTag("nb")
    val ORIYA: Locale = Locale.forLanguageTag("or")
    val POLISH: Locale = Locale.forLanguageTag("pl")
    /**
     * The two Portuguese entries differ only by region, BR versus PT, so a plain pt locale equals
     * neither.
     */
    val PORTUGUESE_BRAZIL: Locale = Locale.forLanguageTag("pt-BR")
    val PORTUGUESE_PORTUGAL: Locale = Locale.forLanguageTag("pt-PT")
    val PUNJABI: Locale = Locale.forLanguageTag("pa")
    /**
     * The tag has no region, so it matches only a locale with language ro and nothing else set.
     */
    val ROMANIAN_MOLDAVIAN: Locale = Locale.forLanguageTag("ro")
    val SLOVAK: Locale = Locale.forLanguageTag("sk")
    val SLOVENIAN: Locale = Locale.forLanguageTag("sl")
    val SPANISH: Locale = Locale.forLanguageTag("es")
    /**
     * The region 419 is a numeric area code that forLanguageTag accepts as the country; the result
     * is distinct from the region-less SPANISH above.
     */
    val SPANISH_LATIN_AMERICA: Locale = Locale.forLanguageTag("es-419")
    val SWEDISH: Locale = Locale.forLanguageTag("sv")
    val TAMIL: Locale = Locale.forLanguageTag("ta")
    val TELUGU: Locale = Locale.forLanguageTag("te")
    val THAI: Locale = Locale.forLanguageTag("th")
    val TURKISH: Locale = Locale.forLanguageTag("tr")
    val VIETNAMESE: Locale = Locale.forLanguageTag("vi")
    val WELSH: Locale = Locale.forLanguageTag("cy")

    /**
     * The base set of supported locales.
     */
    val base: Set<Locale>
        get() = setOf(
            ARABIC,
            BASQUE,
            BENGALI,
            BULGARIAN,
            Locale.CANADA,
            Locale.CANADA_FRENCH,
            CATALAN,
            Locale.CHINA,
            CHINESE_HONG_KONG,
            CROATIAN,
            CZECH,
            DANISH,
            DUTCH,
            Locale.ENGLISH,
            ESTONIAN,
            FILIPINO,
            FINNISH,
            Locale.FRENCH,
            GALICIAN,
            Locale.GERMAN,
            GREEK,
            GUJARATI,
            HINDI,
            HUNGARIAN,
            Locale.ITALIAN,
            Locale.JAPANESE,
            KANNADA,
            Locale.KOREAN,
            LATVIAN,
            LITHUANIAN,
            MALAY,
            MALAYALAM,
            MALTESE,
            MARATHI,
            NORWEGIAN_BOKMAL,
            ORIYA,
            POLISH,
            PORTUGUESE_BRAZIL,
            PORTUGUESE_PORTUGAL,
            PUNJABI,
            ROMANIAN_MOLDAVIAN,
            SLOVAK,
            SLOVENIAN,
            SPANISH,
            SPANISH_LATIN_AMERICA,
            SWEDISH,
            Locale.TAIWAN,
            TAMIL,
            TELUGU,
            THAI,
            TURKISH,
            Locale.UK,
            VIETNAMESE,
            WELSH,
        )

    /**
     * The subset of [base] locales used for Shopify.
     */
    val shopify: Set<Locale>
        get() = setOf(
            Locale.CANADA,
            Locale.CANADA_FRENCH,
            Locale.CHINA,
            CZECH,
            DANISH,
            DUTCH,
            Locale.ENGLISH,
            FINNISH,
            Locale.FRENCH,
            Locale.GERMAN,
            Locale.ITALIAN,
            Locale.JAPANESE,
            Locale.KOREAN,
            NORWEGIAN_BOKMAL,
            POLISH,
            PORTUGUESE_BRAZIL,
            PORTUGUESE_PORTUGAL,
            SPANISH,
            SWEDISH,
            Locale.TAIWAN,
            THAI,
            TURKISH,
            VIETNAMESE,
        )

    /**
     * The sets merge without duplicates, and every shopify entry is already in base, so the union
     * keeps base's 54 locales in base order.
     */
    val all: Set<Locale>
        get() = base + shopify
}
