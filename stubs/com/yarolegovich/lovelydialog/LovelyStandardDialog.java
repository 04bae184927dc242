// Stand-in for the dialog library's standard dialog: a coloured title, the message and two buttons.
package com.yarolegovich.lovelydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LovelyStandardDialog extends Dialog {

    public enum ButtonLayout { HORIZONTAL }

    private final TextView title;
    private final TextView message;
    private final LinearLayout buttons;
    private int buttonsColor;

    /**
     * The button layout argument is ignored, and buttons always share one horizontal row.
     */
    public LovelyStandardDialog(Context context, ButtonLayout buttonLayout) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        message = new TextView(context);
        buttons = new LinearLayout(context);
        title.setPadding(32, 32, 32, 32);
        message.setPadding(32, 32, 32, 32);
        content.addView(title);
        content.addView(message);
        content.addView(buttons);
        setContentView(content);
    }

    public LovelyStandardDialog setTopColorRes(int colorRes) {
        title.setBackgroundColor(getContext().getColor(colorRes));
        return this;
    }

    /**
     * Only buttons added after this call take the colour, unlike the real dialog, which recolours
     * its buttons.
     */
    public LovelyStandardDialog setButtonsColor(int color) {
        buttonsColor = color;
        return this;
    }

    public LovelyStandardDialog setTitleColor(int color) {
        title.setTextColor(color);
        return this;
    }

    public LovelyStandardDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public LovelyStandardDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public LovelyStandardDialog setPositiveButton(String text, View.OnClickListener listener) {
        return addButton(text, listener);
    }

    public LovelyStandardDialog setNegativeButton(int textRes, View.OnClickListener listener) {
        return addButton(getContext().getString(textRes), listener);
    }

    private LovelyStandardDialog addButton(String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(buttonsColor);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return this;
    }
}
