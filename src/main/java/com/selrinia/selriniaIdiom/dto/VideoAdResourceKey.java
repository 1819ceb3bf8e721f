/*
 * Defines integer keys for the places in the app where a video ad is shown, such as gold
 * withdrawal, free stamina, doubled rewards, level screens, red envelopes, the big wheel and
 * redeeming rewards. The public final modifiers add nothing, since interface fields are already
 * public static final.
 */
package com.selrinia.selriniaIdiom.dto;

/**
 * Values run from 20 through 31 without gaps, then jump to 41 and 42, fourteen keys in all. A new
 * key from 32 to 40 would not collide with any of them.
 */
public interface VideoAdResourceKey {

    /**
     * 金币提现
     * **/
    public final int GOLD_WITHDRAW = 20;

    /**
     * 看视频免费得体力
     * **/
    public final int FREE_HP = 21;

    /**
     * 看视频二倍领取体力
     * **/
    public final int DOUBLE_FREE_HP = 22;

    /**
     * 首页底部金币任务
     * **/
    public final int HOME_PAGE_LEFT_BOTTOM = 23;

    /**
     * 进阶赛道【看视频回答加码奖励】
     * **/
    public final int ADVANCED = 24;

    /**
     * 闯关界面【答对后再加一道题】
     * **/
    public final int PASS_EXAM = 25;

    /**
     * 进阶界面【提升难度】
     * **/
    public final int ANSWERING = 26;

    /**
     * 进阶界面-每日五次提现【再领四次】
     * **/
    public final int QUINTUPLE_CLAIM = 27;

    /**
     * 答题界面-开启红包【看视频再领10红包】
     * **/
    public final int RED_ENVELOPE_END = 28;

    /**
     * 闯关最后一题，二倍猜成语领取宝箱
     * **/
    public final int IDIOM_TRUE_OR_FALSE = 29;

    /**
     * 看视频领取金币【大转盘倍翻出的金币】
     * **/
    public final int BIG_WHEEL_REWARD = 30;

    /**
     * 答题界面【看视频看实时领取系统计时任务“红包】
     * **/
    public final int ANSWER_PAGE_RED_ENVELOPE = 31;

    /**
     * 兑换奖励
     * **/
    public final int REDEEM_REWARD = 41;

    /**
     * 提交兑换碎片奖励
     * **/
    public final int COMMIT_REDEEM_FRAGMENT_REWARD = 42;

}
