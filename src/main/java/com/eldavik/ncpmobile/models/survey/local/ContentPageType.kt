/*
 * Names twelve kinds of content page, from choose-one and slider to essay and section.
 */
package com.eldavik.ncpmobile.models.survey.local

enum class ContentPageType {
    CHOOSE_ONE,
    SHORT_ANSWER,
    IMAGE_CHOOSE_ONE,
    CHOOSE_MANY,
    IMAGE_CHOOSE_MANY,
    SCALE_SLIDER,
    IMAGE_UPLOAD,
    MATRIX_STANDARD,
    FILL_IN,
    DRAG_DROP_RANK_ORDER,
    ESSAY,
    SECTION
}
