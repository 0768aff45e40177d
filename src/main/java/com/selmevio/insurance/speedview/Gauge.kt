package com.selmevio.insurance.speedview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.selmevio.insurance.R
import com.selmevio.insurance.speedview.components.Section

/**
 * Base of the gauges: the speed between minSpeed and maxSpeed, its sections, unit and the texts'
 * paints. speedTo moves the speed there, animated over the given time. A gauge without a unit
 * (none in its layout and no setUnit) shows no speed text: its screen writes the value itself.
 */
abstract class Gauge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val sections: MutableList<Section> = ArrayList()
    protected val speedTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    protected val unitTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    var minSpeed = 0f
        private set
    var maxSpeed = 100f
        private set
    var speed = 0f
        private set
    protected var unitText: String? = null
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.Gauge)
        minSpeed = a.getFloat(R.styleable.Gauge_sv_minSpeed, minSpeed)
        maxSpeed = a.getFloat(R.styleable.Gauge_sv_maxSpeed, maxSpeed)
        speed = minSpeed
        unitText = a.getString(R.styleable.Gauge_sv_unit)
        speedTextPaint.color = a.getColor(R.styleable.Gauge_sv_speedTextColor, Color.BLACK)
        speedTextPaint.textSize = a.getDimension(R.styleable.Gauge_sv_speedTextSize, sp(18f))
        unitTextPaint.color = a.getColor(R.styleable.Gauge_sv_unitTextColor, Color.BLACK)
        unitTextPaint.textSize = a.getDimension(R.styleable.Gauge_sv_unitTextSize, sp(12f))
        a.recycle()
    }

    fun setMinMaxSpeed(minSpeed: Float, maxSpeed: Float) {
        animator?.cancel()
        this.minSpeed = minSpeed
        this.maxSpeed = maxSpeed
        speed = speed.coerceIn(minSpeed, maxOf(minSpeed, maxSpeed))
        invalidate()
    }

    /** Moves the speed to [speed], kept between minSpeed and maxSpeed, over [moveDuration] ms. */
    fun speedTo(speed: Float, moveDuration: Long = 2000) {
        val target = speed.coerceIn(minSpeed, maxOf(minSpeed, maxSpeed))
        animator?.cancel()
        animator = ValueAnimator.ofFloat(this.speed, target).apply {
            duration = moveDuration
            addUpdateListener {
                this@Gauge.speed = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun addSections(vararg sections: Section) {
        this.sections.addAll(sections)
        invalidate()
    }

    fun clearSections() {
        sections.clear()
        invalidate()
    }

    fun setUnit(unit: String?) {
        unitText = unit ?: ""
        invalidate()
    }

    fun setSpeedTextColor(color: Int) {
        speedTextPaint.color = color
        invalidate()
    }

    fun setUnitTextColor(color: Int) {
        unitTextPaint.color = color
        invalidate()
    }

    /** The speed as a fraction 0..1 of the range. */
    protected val offsetSpeed: Float
        get() = if (maxSpeed > minSpeed) (speed - minSpeed) / (maxSpeed - minSpeed) else 0f

    protected fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
