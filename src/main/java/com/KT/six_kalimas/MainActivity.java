/*
 * Screen that shows only the app's name, in one TextView built in code rather than from a layout.
 */
package com.KT.six_kalimas;

import android.os.Bundle;
import android.widget.TextView;

import base.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
    }
}
