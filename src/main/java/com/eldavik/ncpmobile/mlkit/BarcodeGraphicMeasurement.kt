/*
 * Draws one detected barcode on a GraphicOverlay and measures how far its box lies from the
 * overlay's center. The barcode's bounding box is mapped into overlay coordinates through
 * translateX and translateY once, then cached. The midpoints of the box's four sides are derived
 * from that cached box. Each midpoint's straight-line distance to the center becomes a
 * BarcodeDistance. draw paints the box, a line from the center to each midpoint, a dot there and
 * the distance as outlined text, while closestDistance exposes the smallest of the four distances.
 */
package com.eldavik.ncpmobile.mlkit

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import com.google.mlkit.vision.barcode.common.Barcode
import com.eldavik.ncpmobile.models.BarcodeDistance
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class BarcodeGraphicMeasurement(
    val graphicOverlay: GraphicOverlay,
    val barcode: Barcode,
) : GraphicOverlay.Graphic(graphicOverlay) {

    private val linePaint: Paint = Paint()
    private val textPaint: Paint = Paint()
    private val outlineTextPaint: Paint = Paint()
    private val rectPaint: Paint = Paint()

    //Cache this, so we don't compute it over and over
    private var cachedBoundingBox: RectF? = null

    /**
     * min and max keep left at or below right even if translateX reverses their order, so width()
     * is never negative on that axis.
     */
    val normalizedRect: RectF get() {
        cachedBoundingBox?.let {
            return it
        }

        val rect = RectF(barcode.boundingBox)
        val left = translateX(rect.left)
        val right = translateX(rect.right)
        rect.left = min(left, right)
        rect.right = max(left, right)
        rect.top = translateY(rect.top)
        rect.bottom = translateY(rect.bottom)

        cachedBoundingBox = rect
        return rect
    }

    private val center: Point
        get() {
            // width and height are Ints, so the halving truncates before the Float view position
            // is added. For example, x = 0 and width = 1081 give 540.
            val x = (graphicOverlay.x + graphicOverlay.width / 2).roundToInt()
            val y = (graphicOverlay.y + graphicOverlay.height / 2).roundToInt()
            return Point(x, y)
        }

    /**
     * Gives the midpoints of the left, bottom, right and top edges, in that order, truncated to
     * ints. For example, a box spanning 100..300 across and 200..400 down gives (100,300),
     * (200,400), (300,300) and (200,200).
     */
    private val boxPoints: List<Point>
        get() {
            val rect = normalizedRect
            val height = rect.height() / 2f
            val width = rect.width() / 2f
            val midPointY = rect.top + height
            val midPointX = rect.left + width

            return listOf(
                Point(rect.left.toInt(), midPointY.toInt()),
                Point(midPointX.toInt(), rect.bottom.toInt()),
                Point(rect.right.toInt(), midPointY.toInt()),
                Point(midPointX.toInt(), rect.top.toInt())
            )
        }

    /**
     * Recomputed on every read, and pairs each of the four midpoints with its Euclidean distance
     * from center.
     */
    val distances: List<BarcodeDistance>
        get() {
            val center = center
            return boxPoints.map {
                BarcodeDistance(
                    it, distance = hypot(
                        center.x - it.x.toDouble(),
                        center.y - it.y.toDouble()
                    )
                )
            }
        }

    /**
     * boxPoints always yields four entries, so minOf never runs on an empty list.
     */
    val closestDistance: Double
        get() {
            return distances.minOf {
                it.distance
            }
        }

    init {
        linePaint.color = Color.GREEN
        linePaint.strokeWidth = 3.0f

        textPaint.color = Color.WHITE
        textPaint.textSize = 64f

        outlineTextPaint.color = Color.BLACK
        outlineTextPaint.textSize = 64f
        outlineTextPaint.style = Paint.Style.STROKE
        outlineTextPaint.strokeWidth = 5.0f

        rectPaint.color = Color.RED
        rectPaint.style = Paint.Style.STROKE
        rectPaint.strokeWidth = 5.0f
    }

    /**
     * The canvas must be non-null, because the !! below throws NullPointerException otherwise.
     */
    override fun draw(canvas: Canvas?) {

        val center = center
        val rect = normalizedRect
        val distances = distances

        canvas!!.drawRect(rect, rectPaint)

        for (distance in distances) {
            canvas.drawLine(
                center.x.toFloat(),
                center.y.toFloat(),
                distance.origin.x.toFloat(),
                distance.origin.y.toFloat(),
                linePaint
            )

            //Draw circle and text in the "vertex" of the rectangle
            canvas.drawCircle(distance.origin.x.toFloat(), distance.origin.y.toFloat(), 10f, linePaint)
            // Stroked black text is drawn first and white fill text over it at the same spot,
            // which outlines the label. The distance is truncated rather than rounded, so 99.9
            // shows as 99.
            canvas.drawText(distance.distance.toInt().toString(), distance.origin.x.toFloat(), distance.origin.y.toFloat(), outlineTextPaint)
            canvas.drawText(distance.distance.toInt().toString(), distance.origin.x.toFloat(), distance.origin.y.toFloat(), textPaint)
        }
    }
}
