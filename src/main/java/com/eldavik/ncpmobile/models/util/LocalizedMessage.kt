package com.eldavik.ncpmobile.models.util

import org.apache.commons.lang3.StringUtils

/**
 * Encapsulating the logic to display a message in a language that has a value for it, through some
 * finite number of mapped languages.
 *
 * It is possible for the message to be empty in every supported language.  Be sure to test for this
 * case.
 */
class LocalizedMessage {
    /**
     * Culture codes map onto the three stored languages; any other culture falls back to English.
     */
    companion object {
        /** Culture strings. */
        private const val CULTURE_EN_US = "en-US"
        /** Culture strings. */
        private const val CULTURE_ES_ES = "es-ES"
        /** Culture strings. */
        private const val CULTURE_ES_US = "es-US"
        /** Culture strings. */
        private const val CULTURE_FR_CA = "fr-CA"
        /** Culture strings. */
        private const val CULTURE_FR_US = "fr-US"
        /** Language keys of the message map. */
        private const val LANG_EN = "en"
        /** Language keys of the message map. */
        private const val LANG_ES = "es"
        /** Language keys of the message map. */
        private const val LANG_FR = "fr"
    }


    /** Mapping from language to message. */
    private val messageMap = HashMap<String, String>()


    /**
     * Sets a message for the default language of the app.
     * @param message message
     */
    fun putEnglishMessage(message: String?) {
        // Null is stored as an empty string, so after a put the key is always present.
        messageMap[LANG_EN] = message ?: ""
    }


    /**
     * Puts a french message into the map.
     * @param message message
     */
    fun putFrenchMessage(message: String?) {
        messageMap[LANG_FR] = message ?: ""
    }


    /**
     * Puts a spanish message into the map.
     * @param message message
     */
    fun putSpanishMessage(message: String?) {
        messageMap[LANG_ES] = message ?: ""
    }


    /**
     * Retrieves the message for a given culture.  If the culture is unknown, then it retrieves the
     * English message.  The message may be empty if it cannot be found.
     *
     * @param culture culture string
     * @return message
     */
    fun getMessage(culture: String?): String {
        // English is the fallback for null or unlisted cultures. For example, "de-DE" and "fr-FR"
        // both read the English message.
        var language = LANG_EN
        // A null culture becomes an empty string, which matches no case.
        val preparedCulture = StringUtils.defaultString(culture)
        // Matching is exact and case-sensitive, so "en-us" or a bare "es" also falls to English.
        when (preparedCulture) {
            CULTURE_EN_US -> language = LANG_EN
            CULTURE_ES_ES -> language = LANG_ES
            CULTURE_ES_US -> language = LANG_ES
            CULTURE_FR_CA -> language = LANG_FR
            CULTURE_FR_US -> language = LANG_FR
        }
        // There is no fallback across languages. If the chosen language was never set, the result
        // is empty even when English is present.
        return StringUtils.defaultString(messageMap[language])
    }
}
