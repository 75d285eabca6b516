/*
 * Trim bar with a start handle, an end handle and a progress thumb. onTouchEvent picks which of
 * them a press grabs, then moves that view by the finger's horizontal delta. It clamps the handles
 * so they keep at least minPix apart and stay inside the root. After each handle move it resizes
 * the side containers and the masks between the handles. dragListener receives the new range, and
 * progressDragListener receives thumb presses, moves and releases.
 */
package com.vallarel.photo.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.quaterel.qhy.R

class CatVideoLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle) {

    private var startHandle: View? = null //开始裁剪柄

    private var endHandle: View? = null //结束裁剪柄

    private var startContainer: View? = null //开始裁剪柄左侧区域

    private var endContainer: View? = null //结束裁剪柄右侧区域

    private var activeHandle: View? = null //当前拖动的裁剪柄 开始的时候是 null

    private var progressThumb: View? = null //进度指示条

    private var startMask: View? = null //开始蒙版

    private var endMask: View? = null //结束蒙版

    private lateinit var rootView: View //根布局
    private var minPix = 0//裁剪范围限制
    private var lastTouchX = -1f
    /**
     * Each view's hit area is widened by 100 px on both sides. When areas overlap, the start
     * handle wins, then the end handle, then the thumb.
     */
    private val touchSlop = 100

    private var dragListener: ((left: Float, right: Float) -> Unit)? = null

    private var progressDragListener: ((motionEvent: MotionEvent?, x: Float) -> Unit)? = null

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.ap, this, true)
        startHandle = findViewById(R.id.pb)
        endHandle = findViewById(R.id.xo)
        startContainer = findViewById(R.id.pa)
        endContainer = findViewById(R.id.xn)
        progressThumb = findViewById(R.id.v7)
        startMask = findViewById(R.id.a23)
        endMask = findViewById(R.id.cz)
    }

    fun setProgressX(x: Float) {
        progressThumb?.setX(x)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // If the press grabs nothing, false is returned, so the rest of that gesture is
                // not delivered here.
                lastTouchX = event.x
                // 检查触摸事件的位置来确定要拖动的柄
                if (startHandle != null && lastTouchX > (startHandle?.x
                        ?: 0f) - touchSlop && lastTouchX < ((startHandle?.x
                        ?: 0f) + (startHandle?.width ?: 0) + touchSlop)
                ) {
                    activeHandle = startHandle
                    return true
                } else if (endHandle != null && lastTouchX > (endHandle?.x ?: 0f) - touchSlop && lastTouchX < ((endHandle?.x
                        ?: 0f) + (endHandle?.width ?: 0) + touchSlop)
                ) {
                    activeHandle = endHandle
                    return true
                } else if (progressThumb != null && lastTouchX > (progressThumb?.x ?: 0f) - touchSlop && lastTouchX < ((progressThumb?.x
                        ?: 0f) + (progressThumb?.width ?: 0) + touchSlop)
                ) {
                    activeHandle = progressThumb
                    // Press and release both report 0f, so the listener must tell them apart by
                    // the event's action.
                    progressDragListener?.invoke(event, 0f)
                    return true
                } else {
                    // 不在任何柄上，什么也不做
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // The delta is measured from the last accepted position. A rejected move returns
                // before lastTouchX is updated, so the next delta accumulates from there.
                var x = event.x - lastTouchX
                //横向滑动的距离
                if (activeHandle == startHandle) {
                    // Example: start handle at x=0 with width 40, end handle at x=500, minPix=60.
                    // A delta of 420 gives 0+420+40+60=520, which is more than 500, so it is
                    // rejected. A delta of 380 gives 480 and is allowed.
                    if (startHandle?.let { it.x + x + it.width + minPix > (endHandle?.x
                            ?: 0f) || it.x + x < 0f } == true
                    ) {
                        return true
                    }
                } else if (activeHandle == endHandle) {
                    // i is the start handle's right edge. The end handle must stay at least minPix
                    // beyond it, and its own right edge must stay within the root width.
                    val i = (startHandle?.let { it.x.toInt() + (it.width) }) ?: 0
                    if (endHandle?.let { it.x + x - minPix < i || it.x + (it.width) + x > rootView.width } == true) {
                        return true
                    }
                }

                activeHandle?.let {
                    it.x = it.x + x
                    lastTouchX = event.x
                }
                // The thumb has no bounds check. It reports its new x and skips the container and
                // mask updates below.
                if (activeHandle == progressThumb) {
                    progressDragListener?.invoke(event, progressThumb?.x ?: 0f)
                    return true
                }

                if (activeHandle == startHandle) {
                    // The start container spans from the left edge to the start handle's right
                    // edge.
                    startContainer?.layoutParams?.width =
                        (startHandle?.width ?: 0) + (startHandle?.x?.toInt() ?: 0)
                    startContainer?.requestLayout()
                } else if (activeHandle == endHandle) {
                    endHandle?.let { e ->
                        endContainer?.layoutParams?.width = rootView.width - e.x.toInt()
                        endContainer?.requestLayout()
                    }
                }

                // 更新蒙版大小，保持一边不动
                startHandle?.let { s ->
                    val w = ((endHandle?.x ?: 0f) - s.x).toInt()
                    // Both masks start at the start handle's centre and extend to the end handle's
                    // x. dragListener then gets the start handle's right edge and the end handle's
                    // x, or -1 if there is no end handle.
                    val x = s.x + s.width / 2
                    startMask?.layoutParams?.width = w
                    startMask?.x = x
                    endMask?.layoutParams?.width = w
                    endMask?.x = x
                    startMask?.requestLayout()
                    endMask?.requestLayout()

                    // 通知裁剪范围变化
                    dragListener?.invoke(s.x + s.width, endHandle?.x ?: -1f)
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                if (activeHandle == progressThumb){
                    progressDragListener?.invoke(event, 0f)
                }
            }
        }
        // Release and all other actions fall through to the default RelativeLayout handling.
        return super.onTouchEvent(event)
    }

    fun setOnDragListener(listener: ((Float, Float) -> Unit)?) {
        this.dragListener = listener
    }

    fun getOnDragListener(): ((Float, Float) -> Unit)? {
        return this.dragListener
    }

    fun setOnProgressDragListener(listener: ((MotionEvent?, Float) -> Unit)?) {
        progressDragListener = listener
    }

    fun getOnProgressDragListener(): ((MotionEvent?, Float) -> Unit)? {
        return this.progressDragListener
    }

    fun setMinPix(minPix: Int) {
        this.minPix = minPix
    }
}
