/*
 * Base for AlertDialog-based dialogs that use a plain layout resource. onCreate sets that layout
 * as content, sizes the window, and only then calls initView, so subclasses can look up their
 * views there.
 */
package com.zenravik.base.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.zenravik.base.R;

public abstract class BaseDialog extends AlertDialog {
    public Context context;

    public BaseDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setWidth();
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void setWidth() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height both come from the default display's pixel metrics, so the dialog
        // window covers the whole screen.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        window.setAttributes(lp);
    }
}
