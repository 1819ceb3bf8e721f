/*
 * Shows a full-screen reward dialog: a line of text giving coins granted directly or converted
 * from a step count, a close countdown run by JumpCountDown, a native ad in its frame, and an
 * optional pulsing button. That button either passes the click to a JumpBtnClick or plays a
 * rewarded video for double coins. Callers use the setters before show, because onCreateView
 * inflates the layout and calls initView, which reads those fields once. dismissAllowingStateLoss
 * puts most fields back to defaults, and onDestroyView and onDestroy stop the animators and the
 * timer.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ax.ad.cpc.util.LogUtils
import com.hjq.toast.ToastUtils
import com.selrinia.selriniaIdiom.R
import com.selrinia.selriniaIdiom.ad.AdManager
import com.selrinia.selriniaIdiom.util.HtmlUtils

/**
 * 奖励弹窗：展示金币奖励（或步数兑换），倒计时关闭，可选翻倍按钮
 */

class RewardDialog : DialogFragment() {

    /**
     * show takes its own tag argument and does not read this field.
     */
    @JvmField
    val tag = "JumpDialog"

    private var title: String? = ""
    private var content: String? = ""
    private var extra: String? = ""//额外参数
    private var coinText: String = ""
    private var rewardCoin: Int = 0
    /**
     * -1 marks plain reward mode; any value of 0 or more makes initView use the step-exchange text
     * and the exchange label on the button.
     */
    private var stepCount: Int = -1
    /**
     * Subtracted from the coins derived from steps before clamping at zero.
     */
    private var beOverdue: Int= 0   //步数过期扣减

    private var mFragmentView: View? = null//Fragment根布局View
    private var type = 0
    private var mDoubleCallBack: DoubleCallback? = null
    private var isShowDoubleCoin = false
    private var activity: Activity? = null
    private var mCountDownTimer: JumpCountDown? = null
    /**
     * Public and assigned in initView; the rewarded-video callback writes through these
     * references.
     */
    var tvTips: TextView? = null
    var tvDoubleCoin: TextView? = null
    /**
     * Milliseconds handed to JumpCountDown. Dismiss and onDestroy set it to 0, so a reused
     * instance needs setCountDownTime again.
     */
    private var countDownTime: Long = 4000
    private var jumpBtnClick: JumpBtnClick? = null
    private var mRawCallBack: RawCallback? = null
    private var index = -1
    private var lightAnimator: ObjectAnimator? = null
    private var doubleAnimator: AnimatorSet? = null
    fun addJumpBtnClick(jumpBtnClick: JumpBtnClick?) {
        this.jumpBtnClick = jumpBtnClick
    }

    /**
     * Cancelling first keeps a single timer running if initView runs again for a new view.
     */
    private fun startCountDown(tv_dismiss: TextView, img_close: View) {
        mCountDownTimer?.cancel()
        mCountDownTimer = JumpCountDown(this, tv_dismiss, img_close, countDownTime)
        mCountDownTimer!!.start()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        // mFragmentView is only set in onCreateView, so a call before that shows the toast and
        // returns with nothing set up.
        val fragmentView: View = getFragmentView() ?: run {
            ToastUtils.show("系统异常, 请稍后重试")
            return
        }
        val tvTips = fragmentView.findViewById<TextView>(R.id.txt_tips)!!
        this.tvTips = tvTips
        // Example: stepCount 1234 and beOverdue 20 give 1234 / 10 = 123 by integer division, minus
        // 20 = 103 coins; with beOverdue 200, k = -77 and the reward clamps to 0.
        if (stepCount >= 0) {
            if(stepCount<=0){
                rewardCoin = 0
            }else {
                val k = stepCount / 10 - beOverdue
                if (k < 0) {
                    rewardCoin = 0
                } else {
                    rewardCoin = k
                }
            }

            tvTips.text = HtmlUtils.fromHtml("<big> <font color='#FFFFFF'>您当前步数</font> <font color='#FF5F68'> $stepCount </font> <font color='#FFFFFF'>可兑换</font> <font color='#FF5F68'> $rewardCoin </font> <font color='#FFFFFF'>金币</font></big> ")
        } else {
            // In plain mode a reward of 0 or less shows the generic reward wording with a blank
            // number instead of a coin count.
            if (rewardCoin > 0) {
                tvTips.text = HtmlUtils.fromHtml("<big><font color='#FFFFFF'>恭喜获得</font> <font color='#FF5F68'> $rewardCoin </font> <font color='#FFFFFF'>金币</font></big> ")
            } else {
                tvTips.text = HtmlUtils.fromHtml("<big><font color='#FFFFFF'>恭喜获得</font> <font color='#FF5F68'>  </font> <font color='#FFFFFF'>奖励</font></big> ")
            }
        }

        startAnimation()
        val tv_dismiss = fragmentView.findViewById<TextView>(R.id.txt_dialog_dismiss)!!
        val img_close = fragmentView.findViewById<ImageView>(R.id.img_dialog_dismiss)!!
        // Unlike the two views above, the ad frame is looked up without a non-null assertion.
        val rl_native_banner = fragmentView.findViewById<FrameLayout>(R.id.frame_ad)
        startCountDown(tv_dismiss, img_close)

        AdManager.showNativeAd(activity, rl_native_banner)


        // The button is optional in the layout; without it initView stops here, after the
        // countdown and the ad have already started.
        val tvDoubleCoin = fragmentView.findViewById<TextView>(R.id.btn_doubleGlod)
        this.tvDoubleCoin = tvDoubleCoin
        if (tvDoubleCoin == null) {
            return
        }
        if(stepCount >=0){
            tvDoubleCoin.text = "立即兑换"
        }
        // Visibility and the pulse depend on isShowDoubleCoin, but the click listener below is
        // attached in both cases.
        if (isShowDoubleCoin) {
            startDoubleAnimation(tvDoubleCoin)
            tvDoubleCoin.visibility = View.VISIBLE
        } else {
            tvDoubleCoin.visibility = View.GONE
        }
        tvDoubleCoin.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View) {

                // A JumpBtnClick takes over the click fully: it gets type 0 and the undoubled
                // rewardCoin, and no video is requested.
                if (jumpBtnClick != null) {
                    jumpBtnClick!!.click(0, rewardCoin)
                    return
                }
                // Otherwise a rewarded video is requested for twice the reward. On completion the
                // button hides and the tips show adMoney, the amount the listener reports, not the
                // locally doubled value.
                AdManager.showRewardVedio(
                    activity,
                    0,
                    rewardCoin * 2,
                    object : AdManager.AdManagerListener() {
                        override fun complete(adType: Int, adMoney: Int) {
                            this@RewardDialog.tvDoubleCoin?.visibility = View.GONE
                            // tvTips was assigned earlier in initView, before this listener
                            // existed, so the assertion relies on that order.
                            this@RewardDialog.tvTips!!.text =
                                HtmlUtils.fromHtml("<big><font color='#FFFFFF'>恭喜获得</font> <font color='#FF5F68'> $adMoney </font> <font color='#FFFFFF'>金币</font></big> ")
                        }
                    }
                )
            }
        })

    }

    private fun getExtraValue(): String? {
        return extra
    }

    private fun startDoubleAnimation(tvDoubleCoin: View?) {
        val set = AnimatorSet()
        // Scale pulses 1.2 to 1 to 1.2 every 700 ms and repeats while the dialog's view lives;
        // onDestroyView cancels it.
        val scaleY = ObjectAnimator.ofFloat(tvDoubleCoin, "scaleY", 1.2f, 1f, 1.2f)
        val scaleX = ObjectAnimator.ofFloat(tvDoubleCoin, "scaleX", 1.2f, 1f, 1.2f)
        scaleX.setRepeatCount(ObjectAnimator.INFINITE)
        scaleX.setDuration(700)
        scaleY.setRepeatCount(ObjectAnimator.INFINITE)
        scaleY.setDuration(700)
        set.playTogether(scaleX, scaleY)
        set.start()
        // Kept so onDestroyView can cancel the endless pulse.
        doubleAnimator = set
    }


    /**
     * Turns the background light a full 360 degrees every 5000 ms at constant speed, without end;
     * the animator is stored for onDestroyView.
     */
    private fun startAnimation() {
        val mFragmentView = getFragmentView()
        val ivBgLight = mFragmentView?.findViewById<View>(R.id.iv_bg_light)
        val animator = ObjectAnimator.ofFloat(ivBgLight, "rotation", 0f, 360f)

        animator.duration = 5000
           animator.repeatCount = ObjectAnimator.INFINITE  //无限循环
           animator.interpolator = LinearInterpolator() //线性匀速播放

        animator.start()
        lightAnimator = animator
    }


    /**
     * Takes a View so it can serve as a click handler. It goes through the overridden
     * dismissAllowingStateLoss, so the field reset below applies.
     */
    fun closeDialog(v: View?) {
        this.dismissAllowingStateLoss()
        if (index < 0) {
        }
    }

    fun setContent(content: String?) {
        this.content = content
    }

    fun setRewardCoin(rewardCoin: Int) {
        this.rewardCoin = rewardCoin
    }

    //自己计算写金币
    fun setStepCount(stepCount: Int,beOverdue:Int) {
        this.stepCount = stepCount
        this.beOverdue = beOverdue
    }

    fun setIsShowDoubleCoin(isShowDoubleCoin: Boolean) {
        this.isShowDoubleCoin = isShowDoubleCoin
    }

    fun setExtra(extra: String?) {
        this.extra = extra
    }

    fun addDoubleCallBack(mDoubleCallBack: DoubleCallback?) {
        this.mDoubleCallBack = mDoubleCallBack
    }

    fun addRawCallback(mRawCallback: RawCallback?) {
        mRawCallBack = mRawCallback
    }

    fun setCountDownTime(countDownTime: Long) {
        this.countDownTime = countDownTime
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setCoinText(coinText: String) {
        this.coinText = coinText
    }

    /**
     * Clears caller-set values before dismissing so a reused instance starts with no step mode, no
     * double button, no JumpBtnClick and a zero countdown. Title, type, beOverdue and the two
     * callbacks keep their values.
     */
    override fun dismissAllowingStateLoss() {

        content = ""
        extra = ""
        coinText = ""
        rewardCoin = 0
        stepCount = -1
        jumpBtnClick = null
        isShowDoubleCoin = false
        countDownTime = 0

        super.dismissAllowingStateLoss()
        LogUtils.d("dismissAllowingStateLoss")

    }

    fun getTitle(): String? {
        return title
    }

    fun getContent(): String? {
        return content
    }

    fun getRewardCoin(): Int {
        return rewardCoin
    }

    fun getType(): Int {
        return type
    }

    /**
     * Null before the first initView and after onDestroy.
     */
    fun getCountDownTimer(): JumpCountDown? {
        return mCountDownTimer
    }

    fun getExtra(): String? {
        return extra
    }

    fun getDoubleCallBack(): DoubleCallback? {
        return mDoubleCallBack
    }

    fun getRawCallback(): RawCallback? {
        return mRawCallBack
    }

    fun getCountDownTime(): Long {
        return countDownTime
    }

    fun getCoinText(): String {
        return coinText
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtils.d("onActivityCreated")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("onCreate")
        // DialogFragment builds its dialog from getTheme, which is overridden below to return
        // NoBackDialog, so the theme given here gives way to that one.
        setStyle(STYLE_NORMAL, R.style.ProgressDialog)
        if (dialog != null) {
            // Full-size window plus hide-navigation, fullscreen and immersive flags, OR-ed into
            // the existing flags. The same block runs again in onCreateView and onStart, so
            // repeating it only sets the same bits.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)   //dialog自己写布局   高写match_parent
            val decorView = dialog!!.window!!.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or (
                        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN) or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtils.d("onCreateView")
        if (dialog != null) {
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)   //dialog自己写布局   高写match_parent
            val decorView = dialog!!.window!!.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or (
                        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN) or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
        // Not attached to the container; DialogFragment places the returned view in the dialog. It
        // must be assigned before initView, which reads it through getFragmentView.
        mFragmentView = inflater.inflate(R.layout.dialog_jump, container, false)
        initView()
        return mFragmentView
    }

    fun getFragmentView(): View? {
        return mFragmentView
    }

    /**
     * The endless animations end with the view they move; onCreateView starts them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lightAnimator?.cancel()
        doubleAnimator?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("onDestroy")
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
            // Zeroed together with the timer, so a later initView on this instance gets a
            // countdown of 0 unless it is set again.
            countDownTime = 0
        }

    }

    /**
     * The dialog's window exists by this point, so the layout and flags set here apply to the
     * shown window.
     */
    override fun onStart() {
        super.onStart()
        LogUtils.d("onStart")
        if (dialog != null){
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)   //dialog自己写布局   高写match_parent
            val decorView = dialog!!.window!!.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or (
                        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN) or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    override fun getTheme(): Int {
        return R.style.NoBackDialog
    }

    /**
     * Callers use this overload rather than the plain show so the Activity is stored for the
     * native and rewarded-video ad calls.
     */
    fun show(activity: Activity?, manager: FragmentManager,tag: String?) {
        this.activity = activity
        // 状态已保存时 show 会抛异常，改用 commitAllowingStateLoss
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            LogUtils.e(e)
            // The fallback commits with state loss allowed, so the added dialog can be lost if the
            // host's state is later restored.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
        LogUtils.d("show")
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * Receives type 0 and the current, undoubled coin amount from the double button.
     */
    interface JumpBtnClick {
        fun click(type: Int, coin: Int)
    }
}
