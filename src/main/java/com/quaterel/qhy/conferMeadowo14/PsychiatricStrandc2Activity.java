/*
 * Displays one fixed screen, taking its content from a literal integer layout ID rather than an R
 * field.
 */
package com.quaterel.qhy.conferMeadowo14;

import android.app.Activity;
import android.os.Bundle;

public class PsychiatricStrandc2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// 引入布局文件以生成界面
		setContentView(2131558757);
	}
	
	
}
