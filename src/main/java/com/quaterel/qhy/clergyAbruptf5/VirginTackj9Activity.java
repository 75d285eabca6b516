/*
 * Displays one fixed screen: onCreate runs the superclass first, then inflates layout i8 as its
 * content.
 */
package com.quaterel.qhy.clergyAbruptf5;

import android.app.Activity;
import android.os.Bundle;

import com.quaterel.qhy.R;

public class VirginTackj9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// 引入布局文件以生成界面
		setContentView(R.layout.i8);
	}
	
	
}
