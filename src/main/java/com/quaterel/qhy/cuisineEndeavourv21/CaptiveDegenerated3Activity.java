/*
 * Displays one fixed screen with no logic: onCreate runs the superclass first, then inflates
 * layout ik as content.
 */
package com.quaterel.qhy.cuisineEndeavourv21;

import android.app.Activity;
import android.os.Bundle;

import com.quaterel.qhy.R;

public class CaptiveDegenerated3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// 引入布局文件以生成界面
		setContentView(R.layout.ik);
	}
	
	
}
