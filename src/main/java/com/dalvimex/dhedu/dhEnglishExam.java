/*
 * Lists the English practice papers in a ListView and, on a tap, opens dhEnglishViewText with the
 * tapped row's index and title. Rows are built once in onCreate from arrlist through a
 * SimpleAdapter whose keys "name" and "img" map onto the row layout's text and image views.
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

public class dhEnglishExam extends Activity implements  AdapterView.OnItemClickListener{
	ListView itemlist = null;
	List<Map<String ,Object>> list;
	

	/**
	 * Row order here is the position sent to the viewer, so reordering changes which content each
	 * row opens.
	 */
	String[] arrlist={
			"2010考研英语（一）模拟试卷一" ,"2010考研英语（一）模拟试卷答案" ,
			"2010考研英语（二）模拟试卷" ,"2010考研英语（二）模拟试卷答案",
			"2011年全国硕士研究生入学统一考试(模拟1)" 
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhenglishexam);
		setTitle(R.string.strenglishexam);
		
		itemlist = findViewById(R.id.dhenglishexamitemlist);
		refreshListItems();
	}

	private void refreshListItems()
	{
		list = buildListForSimpleAdapter();
		SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.dhenglishexamitemrow, 
				new String[]{"name", "img"}, new int[]{R.id.sysitem_name, R.id.sysitem_img});
		itemlist.setAdapter(adapter);
		itemlist.setOnItemClickListener(this);
		if (itemlist.getCount() > 0) {
			itemlist.setSelection(0);
		}
	}

	private List<Map<String, Object>> buildListForSimpleAdapter() 
	{
		String str="";
		// The initial capacity of 3 is only a hint; the list grows to hold all five entries.
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>(3);
		Map<String, Object> map = null;
		for (int i=0; i<arrlist.length; i++) {
			map = new HashMap<String, Object>();
			str=String.valueOf(i);
			// Prefixes the zero-based index, e.g. i = 0 gives "0.2010考研英语（一）模拟试卷一".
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
		i.putExtra("type", "english");
		i.putExtra("position",position);
		i.putExtra("title", arrlist[position]);
		i.setClass(this, dhEnglishViewText.class);
		startActivity(i);
	}
}
