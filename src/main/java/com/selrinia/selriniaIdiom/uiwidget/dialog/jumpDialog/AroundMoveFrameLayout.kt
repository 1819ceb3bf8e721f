/*
 * A FrameLayout that draws animated gradient strokes over its children, travelling around a
 * rounded-rectangle outline of its bounds. onSizeChanged builds the outline, measures its length,
 * and sets four segment ranges and the gradient shader. Each dispatchDraw then cuts those ranges
 * out of the PathMeasure, advances them and the shader translation by stepSize, and strokes them
 * in an offscreen layer masked by a rounded bitmap. It then clears the paths and invalidates to
 * schedule the next frame. Pieces 1 and 2 together form one arc that can straddle the outline's
 * start point, and so do pieces 3 and 4.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

class AroundMoveFrameLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Opaque rounded-rect mask, built in onSizeChanged at the view's size, that clips the strokes
     * in drawStrokes.
     */
    private var maskBitmap: Bitmap? = null
    /**
     * Start and end distances, in pixels along the outline, of the four drawn pieces;
     * extractSegments reads each pair and updateSegments advances them.
     */
    private var seg1Start = 0
    private var seg2Start = 0
    private var seg3Start = 0
    private var seg4Start = 0
    private var seg1End = 0
    private var seg2End = 0
    private var seg3End = 0
    private var seg4End = 0
    private var xfermode: PorterDuffXfermode? = null
    private var viewWidth = 0
    private var viewHeight = 0
    private var segmentLength = 0
    private var segmentGap = 0
    private var tailOffset = 0
    private var spareOffset = 0
    /**
     * Pixels that segment ends and the shader move per frame: 1% of pathLength, truncated, so an
     * outline shorter than 100 px gives 0 and nothing moves.
     */
    private var stepSize = 0
    private var gradientX = 0
    private var gradientY = 0
    private var roundRectPath: Path? = null
    private var path1: Path? = null
    private var path2: Path? = null
    private var path3: Path? = null
    private var path4: Path? = null
    private var gradient: LinearGradient? = null
    private var gradientMatrix: Matrix? = null
    private var pathMeasure: PathMeasure? = null
    private var strokePaint: Paint? = null
    private var bounds: RectF? = null
    private var cornerRadius = 0f
    private var pathLength = 0

    private fun initPaint(context: Context, attrs: AttributeSet?) {
        gradientMatrix = Matrix()
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
        }
        strokePaint!!.strokeWidth = 8f
        cornerRadius = 6f
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    fun onTick() {
        // 绘制在 dispatchDraw 中完成
    }

    override fun dispatchDraw(canvas: Canvas) {
        // super draws the children first, so the strokes land on top of them.
        super.dispatchDraw(canvas)
        // bounds is set only in onSizeChanged, together with the paths and the PathMeasure that
        // the steps below dereference with !!.
        if (bounds != null) {
            extractSegments(pathMeasure!!)
            updateSegments()
            advanceShader()
            drawStrokes(canvas)
            resetPaths()
            //最后再开下一次绘制
            invalidate()
        }
    }

    private fun extractSegments(pathMeasure: PathMeasure) {
        pathMeasure.getSegment(seg1Start.toFloat(), seg1End.toFloat(), path1!!, true)
        pathMeasure.getSegment(seg2Start.toFloat(), seg2End.toFloat(), path2!!, true)
        pathMeasure.getSegment(seg3Start.toFloat(), seg3End.toFloat(), path3!!, true)
        pathMeasure.getSegment(seg4Start.toFloat(), seg4End.toFloat(), path4!!, true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        pathMeasure = PathMeasure()
        bounds = RectF(0f, 0f, w.toFloat(), h.toFloat())
        roundRectPath = Path()
        path1 = Path()
        path2 = Path()
        path3 = Path()
        path4 = Path()
        roundRectPath!!.addRoundRect(bounds!!, cornerRadius, cornerRadius, Path.Direction.CW)
        pathMeasure!!.setPath(roundRectPath, true)
        pathLength = pathMeasure!!.length.toInt()
        seg1Start = 0
        // Example: a 200x100 view with radius 6 gives pathLength 589 and segmentLength 73, so seg1
        // is 0..73 and seg2 is 516..589 (one 146 px arc across the start point); seg3 is 221..368
        // with tailOffset 147, seg4 is 0..0, and stepSize is 5.
        segmentLength = pathLength / 8
        seg1End = segmentLength + seg1Start
        seg2End = pathLength
        segmentGap = segmentLength
        seg2Start = pathLength - segmentLength
        seg3Start = pathLength / 2 - segmentLength
        tailOffset = pathLength / 4
        seg3End = seg3Start + tailOffset
        seg4Start = 0
        spareOffset = 0
        seg4End = spareOffset
        stepSize = (pathLength * 0.01f).toInt()
        // Vertical gradient over the view height with five stops; REPEAT tiles it beyond 0..h, so
        // shifting it never runs out of colour.
        gradient = LinearGradient(
            0f, 0f, 0f, h.toFloat(), intArrayOf(
                Color.parseColor("#FF64A1"),
                Color.parseColor("#A643FF"),
                Color.parseColor("#64EBFF"),
                Color.parseColor("#FFFE39"),
                Color.parseColor("#FF9964")
            ), floatArrayOf(.2f, .4f, .6f, .8f, 1f), Shader.TileMode.REPEAT
        )
        strokePaint!!.shader = gradient
        // getWidth() equals w here; Bitmap.createBitmap rejects zero sizes, so a zero w or h
        // throws at this call.
        maskBitmap = createRoundMask(this.getWidth(), this.getHeight())
    }

    /**
     * 在width*height上带圆角的图片
     **/
    private fun createRoundMask(width: Int, height: Int): Bitmap {
        // 创建透明背景的位图
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        // 创建圆角路径
        val path = Path()
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
        // 绘制圆角掩码
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor("#0000ff") // 任意颜色（将被遮罩）
        // DST_IN later keeps stroke pixels only where this fill has alpha, so the antialiased
        // corners also fade the stroke.
        canvas.drawPath(path, paint)
        return bitmap
    }

    /**
     * 通过修改 LinearGradient 的位置参数，做出线性渐变色跟随Path动态移动的动画 ：
     */
    private fun advanceShader() {
        // The gradient varies only along y, so the y shift moves the colours each frame while the
        // x shift has no visible effect.
        gradientX += stepSize
        gradientY += stepSize
        gradientMatrix!!.setTranslate(gradientX.toFloat(), gradientY.toFloat())
        gradient!!.setLocalMatrix(gradientMatrix)
    }

    private fun drawStrokes(canvas: Canvas) {
        // An offscreen layer limits the DST_IN mask to these strokes, leaving the already drawn
        // children untouched.
        val layer = canvas.saveLayer(
            0f,
            0f,
            viewWidth.toFloat(),
            viewHeight.toFloat(),
            null,
            Canvas.ALL_SAVE_FLAG
        )
        canvas.drawPath(path1!!, strokePaint!!)
        canvas.drawPath(path2!!, strokePaint!!)
        canvas.drawPath(path3!!, strokePaint!!)
        canvas.drawPath(path4!!, strokePaint!!)
        strokePaint!!.xfermode = xfermode
        canvas.drawBitmap(maskBitmap!!, 0f, 0f, strokePaint)
        // Cleared right after the mask so that the next frame's strokes draw normally.
        strokePaint!!.xfermode = null
        canvas.restoreToCount(layer)
    }

    /**
     * updateSegments：更新draw时使用的Path路径位置，通过改变即将绘制到画布上的Path的路径位置，即改变绘制弧线的范围，就可以做出沿着圆角边框移动的弧线动画效果
     */
    private fun updateSegments() {
        // The leading end of arc 1+2 reached the end: the remaining part becomes piece 2
        // (seg1Start..pathLength) and piece 1 restarts at 0..1.
        if (seg1End >= pathLength) {
            seg2End = pathLength
            seg2Start = seg1Start
            seg1Start = 0
            seg1End = 1
        }
        // Once piece 2 has moved past the end, the arc's tail lies in piece 1, so piece 1's start
        // begins moving as well.
        if (seg2Start >= pathLength) {
            seg1Start += stepSize
        }
        seg1End += stepSize
        seg2Start += stepSize
        seg3Start += stepSize
        seg3End = seg3Start + tailOffset
        // getSegment clamps piece 3 at pathLength, so piece 4 grows from 0 by the same step to
        // draw the overhang.
        if (seg3End >= pathLength) {
            seg4End += stepSize
        }
        // Piece 3 has fully wrapped: it restarts at 0..tailOffset and piece 4 is emptied.
        if (seg3Start >= pathLength) {
            seg4Start = 0
            seg3Start = 0
            seg4End = 0
            seg3End = tailOffset
        }
    }

    /**
     * getSegment appends to its destination path, so without this reset every frame's pieces would
     * accumulate.
     */
    private fun resetPaths() {
        path1!!.reset()
        path2!!.reset()
        path3!!.reset()
        path4!!.reset()
        path1!!.lineTo(0f, 0f)
        path2!!.lineTo(0f, 0f)
        path3!!.lineTo(0f, 0f)
        path4!!.lineTo(0f, 0f)
    }

    /**
     * Init blocks and property initializers run in declaration order, so this runs after all the
     * fields above are set; placed earlier, their initializers would overwrite what initPaint
     * assigns.
     */
    init {
        initPaint(context, attributeSet)
    }
}
