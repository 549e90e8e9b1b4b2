/*
 * Activity that only shows the aboutme layout; it keeps no state and handles no input.
 */
package com.dalvimex.dhedu;

import android.app.Activity;
import android.os.Bundle;

public class aboutme extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutme);
	}
}
