/*
 * Displays one fixed screen with no logic: onCreate runs the superclass first, then inflates
 * layout hz as content.
 */
package com.quaterel.qhy.clergyAbruptf5;

import android.app.Activity;
import android.os.Bundle;

import com.quaterel.qhy.R;

public class ArticulateIntricacyc2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// 引入布局文件以生成界面
		setContentView(R.layout.hz);
	}
	
	
}
