/*
 * A full-width modal dialog shows the agreement notice and reports the user's choice to a
 * listener. Two clickable spans in the notice open the service agreement and the privacy policy in
 * a web view. Outside touches are ignored and the back key is consumed, so only the cancel and
 * confirm buttons close it. Both buttons share one click handler, which dismisses the dialog and
 * then calls the listener.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mia.commons.utils.UIUtils;
import com.selrinia.selriniaIdiom.R;
import com.selrinia.selriniaIdiom.util.UiNavigation;

public class ProtocolAndPrivacyDialog extends Dialog implements View.OnClickListener {
    public static final String USER_SERVER_AGREEMENT = "http://img.agreements.example/app/app_agreement/idiom_game_user_server_agreement.html";

    public static final String USER_PRIVATE_AGREEMENT = "http://img.agreements.example/app/app_agreement/idiom_game_private_agreement.html";

    private OnProtocolAndPrivacyDialogClickListener mListener;

    public ProtocolAndPrivacyDialog(final Context context) {
        super(context, R.style.ShareDialog);
        super.setContentView(R.layout.protocol_privacy_dialog);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so the dialog is not cancelled; any other
                // key returns false and gets default handling.
                return KeyEvent.KEYCODE_BACK == keyCode;//禁止点击返回键退出
            }
        });
        // Sets the window's width attribute to the screen width.
        getWindow().getAttributes().width = UIUtils.getScreenWidth(context);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

        //属性字符串设置点击事件
        TextView tvPrivacy = findViewById(R.id.protocol);
        // A transparent highlight keeps a tapped link from leaving a coloured background behind.
        tvPrivacy.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // The span offsets below index into this string: 4 to 10 (end exclusive) covers 《服务协议》 and
        // 11 to 17 covers 《隐私政策》, so changing the text means moving those offsets.
        SpannableString protocol = new SpannableString("您可阅读《服务协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");
        protocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the service agreement page in the web view with its title.
                UiNavigation.startWebViewActivityForShow(context, USER_SERVER_AGREEMENT, "服务协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Runs every time the span is drawn, replacing the default underlined link style
                // with plain green text.
                ds.setUnderlineText(false);
                ds.setColor(UIUtils.getColor(android.R.color.holo_green_light));//设置文字颜色
            }
        }, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        protocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the privacy policy page in the web view with its title.
                UiNavigation.startWebViewActivityForShow(context, USER_PRIVATE_AGREEMENT, "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(UIUtils.getColor(android.R.color.holo_green_light));//设置文字颜色
            }
        }, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spans are set before the text is applied, so the TextView shows both links.
        tvPrivacy.setText(protocol);
    }

    /**
     * Until a listener is set, both buttons do nothing.
     */
    public void setOnProtocolAndPrivacyDialogClickListener(OnProtocolAndPrivacyDialogClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener, a click neither dismisses the dialog nor reports anything.
        if (null == mListener) {
            return;
        }
        // The dialog is dismissed before the callback runs, so the listener sees it already
        // closed.
        dismiss();
        // Only cancel and confirm have this handler, so any id other than cancel means agree.
        if (R.id.cancel == v.getId()) {
            mListener.onCancel();
        } else {
            mListener.onAgree();
        }
    }

    /**
     * Exactly one of these methods is called per button click, after the dismiss.
     */
    public interface OnProtocolAndPrivacyDialogClickListener {
        /**
         * 同意协议和隐私政策
         */
        void onAgree();

        /**
         * 拒绝协议和隐私政策
         */
        void onCancel();
    }
}
