/*
 * Lists the politics papers and self-assessment tests, and on a tap starts dhPoliticsViewText with
 * type "pe", the row position and the entry's title as extras. The list is filled once in
 * onCreate: buildListForSimpleAdapter turns each arrlist entry into a map with a numbered name and
 * a shared icon, and refreshListItems binds those maps to the row layout and selects the first
 * row.
 */
package com.dalvimex.dhedu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class dhPoliticsExam extends Activity implements  AdapterView.OnItemClickListener{
	ListView itemlist = null;
	List<Map<String ,Object>> list;

	/**
	 * Index order must match the switch in dhPoliticsViewText.init: position 0 opens the 2005
	 * paper, 8 the first self-control test, and 12, the last, the learning test.
	 */
	String[] arrlist={
			"2005年全国硕士研究生入学统一考试政治试题",
			"2006年全国硕士研究生入学统一考试政治试题",
			"2007年全国硕士研究生入学统一考试政治试题",
			"2008年全国硕士研究生入学统一考试政治试题",
			"2009年全国硕士研究生入学统一考试政治试题",
			"2010年全国硕士研究生入学统一考试政治试题",
			"2011年全国硕士研究生入学统一考试政治试题",
			"2012年全国硕士研究生入学统一考试政治试题",
			 "自制力测试题一",
			 "测测你的行动力 一",
			 "管理能力测试 一",
			 "自信心测试题一",
			 "学习积极性测试"
			};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhpoliticsexam);
		setTitle(R.string.strpoloticsexam);
		
		itemlist = findViewById(R.id.dhpoliticsexamitemlist);
		refreshListItems();
	}

	private void refreshListItems()
	{
		list = buildListForSimpleAdapter();
		SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.dhpoliticsexamitemrow, 
				new String[]{"name", "img"}, new int[]{R.id.sysitem_name, R.id.sysitem_img});
		itemlist.setAdapter(adapter);
		itemlist.setOnItemClickListener(this);
		// Guards setSelection so an empty list does not try to select a missing row.
		if (itemlist.getCount() > 0) {
			itemlist.setSelection(0);
		}
	}

	private List<Map<String, Object>> buildListForSimpleAdapter() 
	{
		String str="";
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>(3);
		Map<String, Object> map = null;
		for (int i=0; i<arrlist.length; i++) {
			map = new HashMap<String, Object>();
			str=String.valueOf(i);
			str=str+"."+arrlist[i];
			map.put("name", str);
			map.put("img", R.drawable.imgitem);
			list.add(map);
		}
		return list;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent i = new Intent();
		i.putExtra("type", "pe");
		i.putExtra("position",position);
		i.putExtra("title", arrlist[position]);
		i.setClass(this, dhPoliticsViewText.class);
		startActivity(i);
	}
}
