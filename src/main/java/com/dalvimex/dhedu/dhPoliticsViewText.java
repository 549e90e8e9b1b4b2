/*
 * Shows one politics paper as plain text: onCreate reads the position and title extras sent by
 * dhPoliticsExam, sets the title, and init picks the raw resource for that position. Both
 * getFromRaw overloads read a whole resource into bytes and decode them as GBK; any position
 * outside 0 to 12, including the default -1 when the extra is absent, falls back to the readme
 * resource.
 */
package com.dalvimex.dhedu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class dhPoliticsViewText extends Activity{
	TextView viewtxt;

	/**
	 * Charset used to decode every raw text resource read here.
	 */
	public static final String ENCODING = "GBK";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhpoliticsviewtext);
		setTitle(R.string.app_name);
		viewtxt=findViewById(R.id.viewtxt);
		Intent intent=getIntent();
		String type=intent.getStringExtra("type");
		int position=intent.getIntExtra("position", -1);
		String title=intent.getStringExtra("title");
		setTitle(title);
		init(type,position);
		
	}
	
	private void init(String type,int pos)
	{
		String s="";
		
		switch(pos)
		{
		case 0:
			s=getFromRaw(R.raw.zz2005kyzt);
			break;
			
		case 1:
		    s=getFromRaw(R.raw.zz2006kyzt);
			break;
		
		case 2:
			s=getFromRaw(R.raw.zz2007kyzt);
			break;
		
		case 3:
			s=getFromRaw(R.raw.zz2008kyzt);
			break;
			
		case 4:
			s=getFromRaw(R.raw.zz2009kyzt);
			break;
		case 5:
			s=getFromRaw(R.raw.zz2010kyzt);
			break;
		case 6:
			s=getFromRaw(R.raw.zz2011kyzt);
			break;
			
		case 7:
			s=getFromRaw(R.raw.zz2012kyzt);
			break;

		case 8:
			s=getFromRaw(R.raw.zz101zizhili);
			break;
		case 9:
			s=getFromRaw(R.raw.zz102xdnl);
			break;
			
		case 10:
			s=getFromRaw(R.raw.zz103glnl);
			break;
		case 11:
			s=getFromRaw(R.raw.zz104zxx);
			break;
		case 12:
			s=getFromRaw(R.raw.zz105xxjjx);
			break;
			
			default:
				s=getFromRaw();
			
		}
		
		// Removes carriage returns so CRLF line endings in the files show as single line breaks.
		viewtxt.setText(s.replace("\r", ""));
			
	}

	public String getFromRaw(int jbInt) {

		String result = "";
		try (InputStream in = getResources().openRawResource(jbInt)) {
			// 获取文件的字节数
			int lenght = in.available();
			// 创建byte数组
			byte[] buffer = new byte[lenght];
			// 将文件中的数据读到byte数组中
			in.read(buffer);
			result = EncodingUtils.getString(buffer, ENCODING);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	public String getFromRaw() {

		String result = "";
		try (InputStream in = getResources().openRawResource(R.raw.readme)) {

			// 获取文件的字节数
			int lenght = in.available();

			// 创建byte数组
			byte[] buffer = new byte[lenght];
			// 将文件中的数据读到byte数组中
			in.read(buffer);

			result = EncodingUtils.getString(buffer, ENCODING);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
