/*
 * Turns a rendering string into one of three layouts, with DEFAULT as the fallback.
 */
package com.eldavik.ncpmobile.models.survey

import org.apache.commons.lang3.StringUtils

/**
 * This represents the various matrix rendering types.
 */
enum class MatrixRenderingType {

    DROPDOWN,
    ACCORDION,
    DEFAULT;

    companion object {

        /**
         * defaultString turns a null from Java callers into "", which gives DEFAULT. Matching is
         * exact and case-sensitive, so "Dropdown" also gives DEFAULT.
         */
        fun parse(value: String): MatrixRenderingType =
                when (StringUtils.defaultString(value)) {
                    "dropdown" ->
                        DROPDOWN

                    "accordion" ->
                        ACCORDION

                    else -> DEFAULT
                }

    }
}
