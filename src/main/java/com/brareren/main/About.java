/*
 * Empty activity whose onCreate only runs the base Activity setup and sets no layout.
 */
package com.brareren.main;

import android.app.Activity;
import android.os.Bundle;

public class About extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
