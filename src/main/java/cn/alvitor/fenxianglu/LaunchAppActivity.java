/*
 * Opens a shared post: takes the "p" query parameter from the launching URL and starts the uni-app
 * entry activity with it as "_id", targeting the post-detail page as "path".
 */
package cn.alvitor.fenxianglu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.PandoraEntryActivity;

/**
 * 分享链接触发的Activity，点击分享链接就会打开app这个Activity，
 * 查询字符串(queryParameter)作为uni-app的启动参数(id)
 */
public class LaunchAppActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent=getIntent();
		Uri uri = intent.getData();					//接收分享url的参数
		String pid = uri.getQueryParameter("p"); 	//获取分享的帖子
		// A URL without "p" yields a null id in the extra.
		startActivity(new Intent(LaunchAppActivity.this, PandoraEntryActivity.class)
			.putExtra("_id", pid)
			.putExtra("path", "/pages/common/post-detail"));
	}
}
