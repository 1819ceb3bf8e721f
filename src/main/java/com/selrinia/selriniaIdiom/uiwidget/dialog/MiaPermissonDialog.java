/*
 * Shows a centered dialog with a text label and one button. The constructor inflates the layout,
 * looks up both views and requests full screen width. setData fills the label, and a tap on the
 * button dismisses the dialog.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mia.commons.utils.UIUtils;
import com.selrinia.selriniaIdiom.R;

public class MiaPermissonDialog extends Dialog implements View.OnClickListener {
	private Activity mContext;

	private TextView mPermissonLabel;
	private TextView mPermissonBtn;
	private String mPermissonText;
	private int mRequestCode;

	public MiaPermissonDialog(Activity context) {
		super(context, R.style.ShareDialog);
		this.mContext = context;

		setContentView(R.layout.mia_permisson_dialog);
		WindowManager.LayoutParams p = getWindow().getAttributes();
		getWindow().setGravity(Gravity.CENTER);
		p.width = UIUtils.getScreenWidth(getContext());
		initView();
	}

	private void initView() {
		mPermissonLabel = findViewById(R.id.permission_label);
		mPermissonBtn = findViewById(R.id.permission_btn);
		mPermissonBtn.setOnClickListener(this);
	}

	/**
	 * Views exist once the constructor returns, so this can be called before or after show(); the
	 * text is also kept in a field.
	 */
	public void setData(String permissonText, int requestCode) {
		this.mPermissonText = permissonText;
		this.mRequestCode = requestCode;
		mPermissonLabel.setText(permissonText);
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.permission_btn) {
			this.dismiss();
		}
	}
}
