/*
 * Lists the question kinds a survey Element can carry. Gson reads the JSON Type string through
 * each constant's @SerializedName, and the type property holds the same string for code that needs
 * it as text.
 */
package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName

/**
 * This represents the various question types.
 */
enum class QuestionType(val type: String) {

    @SerializedName("ChooseOne")
    CHOOSEONE("ChooseOne"),

    @SerializedName("ChooseMany")
    CHOOSEMANY("ChooseMany"),

    @SerializedName("ShortAnswer")
    SHORTANSWER("ShortAnswer"),

    @SerializedName("Essay")
    ESSAY("Essay"),

    @SerializedName("Matrix")
    MATRIX("Matrix"),

    @SerializedName("DragDropRankOrder")
    DRAGDROPRANKORDER("DragDropRankOrder"),

    @SerializedName("ImageUpload")
    IMAGEUPLOAD("ImageUpload"),

    @SerializedName("ImageChooseOne")
    IMAGECHOOSEONE("ImageChooseOne"),

    @SerializedName("ImageChooseMany")
    IMAGECHOOSEMANY("ImageChooseMany"),

    @SerializedName("FillIn")
    FILLIN("FillIn"),

    @SerializedName("ScrollingMatrix")
    SCROLLINGMATRIX("ScrollingMatrix"),

    @SerializedName("ScaleSlider")
    SCALESLIDER("ScaleSlider"),

    @SerializedName("RankOrder")
    RANKORDER("RankOrder"),

    @SerializedName("Hidden")
    HIDDEN("Hidden"),

    /**
     * This is the only constant whose name does not match its JSON string apart from case: it
     * reads and holds "TextBlock", so looking for "TextBox" finds nothing.
     */
    @SerializedName("TextBlock")
    TEXTBOX("TextBlock"),

    @SerializedName("Section")
    SECTION("Section"),

    @SerializedName("CodeBlock")
    CODEBLOCK("CodeBlock")
}
