/*
 * Hosts the main navigation screen: onCreate inflates the layout, wires four buttons through init,
 * and starts a looping background track that the lifecycle callbacks pause, resume and finally
 * free. Three buttons open other activities and one shows a long toast; the options menu offers an
 * about entry and an exit that ends the process.
 */
package com.dalvimex.dhedu;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class daohangActivity extends Activity {

	/**
	 * Menu ids for the options menu; ITEM_EXIT is one above ITEM_ABOUT, so the two stay distinct
	 * in the switch of onOptionsItemSelected.
	 */
	public static final int ITEM_ABOUT=Menu.FIRST;
	public static final int ITEM_EXIT=Menu.FIRST+1;
	
	
	private Button btnpolotics;//政治考试入口
	private Button btnenglish;//英语考试入口
	
	/*二级按钮*/
	private Button btnpoloticsexam;
	private Button btnenglishexam;
	private Button btnmathexam;
	private Button btnaboutme;//关于我
	
	/**
	 * Created in onCreate and shared by every lifecycle callback below; it is only usable until
	 * onDestroy releases it.
	 */
	private MediaPlayer player;	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        init();
        	player = MediaPlayer.create(this, R.raw.bg);
            player.setLooping(true);
            player.start();
		

    }
	@Override
	public void onRestart() {
		super.onRestart();
		// Resumes the track paused in onStop, so coming back from a child activity continues the
		// music where it left off.
		player.start();
	}		
	@Override
	public void onStop()
	{
		super.onStop();		
		// 暂停而非停止，返回时可直接继续播放
		player.pause();
		
	}

	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Stop and then release frees the native player; nothing may call player after this.
		player.stop();
		player.release();
	}
	
	/**
	 * 
	 * 初始化函数
	 */
	private void init()
	{	
		btnpoloticsexam=findViewById(R.id.btnpoloticsexam);
		btnpoloticsexam.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			      Intent i=new Intent(daohangActivity.this,dhPoliticsExam.class);
			      startActivity(i);
				
			}
		});
		
		btnenglishexam=findViewById(R.id.btnenglishexam);
		btnenglishexam.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(daohangActivity.this,dhEnglishExam.class);
			      startActivity(i);
				
				
			}
		});
		
		btnmathexam=findViewById(R.id.btnmathexam);
		btnmathexam.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Shows contact text instead of opening a screen.
				Toast.makeText(daohangActivity.this, "示例教育\n报名电话：\n	4000-000-000 \n" +
						"	 13000000000 \n" +
						"	 010-00000000\n集团官网：\n	 http://www.edu.example",Toast.LENGTH_LONG	).show();
			}
		});
		btnaboutme=findViewById(R.id.btnaboutme);
		btnaboutme.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(daohangActivity.this,aboutme.class);
			      startActivity(i);
			}
		});
		
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //添加两个菜单项：关于、退出
        //第一个参数，group id，通常我们设置为0,不用区分组
        //第二个参数，menuItemID，代表该项的menuItemID
        //第 三个参数，the order，值为0则显示次序为按照添加顺序排列
        //第四个参数 the Text to display on the menu
        super.onCreateOptionsMenu(menu);
		menu.add(0, ITEM_ABOUT, 0, "关于");
		menu.add(0, ITEM_EXIT, 0, "退出");
		menu.findItem(ITEM_ABOUT).setIcon(android.R.drawable.ic_menu_help);
		menu.findItem(ITEM_EXIT).setIcon(android.R.drawable.ic_lock_power_off);
		
        return true;
    }
    

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case ITEM_ABOUT:
        	Intent intent = new Intent(this,aboutme.class);
			startActivity(intent);
			
			break;
        case ITEM_EXIT:
			// Ends the whole process at once, so the break and the super call below are never
			// reached for this item.
			System.exit(0);
			break;
        }
        return super.onOptionsItemSelected(item);
    }
}
