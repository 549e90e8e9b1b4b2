/*
 * Shows one English paper as plain text. The list screen's intent supplies a position and a title.
 * init maps the position to a raw text resource, and getFromRaw decodes that resource's bytes with
 * the encoding constant shared with dhPoliticsViewText before the text goes into viewtxt.
 */
package com.dalvimex.dhedu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class dhEnglishViewText extends Activity{
	TextView viewtxt;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhenglishviewtext);
		viewtxt=findViewById(R.id.viewtxt);
		Intent intent=getIntent();
		int position=intent.getIntExtra("position", -1);
		setTitle(intent.getStringExtra("title"));
		init(position);
	}

	private void init(int pos)
	{
		// Cases follow arrlist order in dhEnglishExam; any other position, including -1 when the
		// extra is missing, shows the readme.
		int res;
		switch(pos)
		{
		case 0:
			res=R.raw.yy002010mn01yingyukaoshi;
			break;
		case 1:
			res=R.raw.yy012010mn01yingyukaoshidaan;
			break;
		case 2:
			res=R.raw.yy022010mn02yinyumoni;
			break;
		case 3:
			res=R.raw.yy032010mn02yinyumonidaan;
			break;
		case 4:
			res=R.raw.yy042011mn01yingyukaoshi3tao;
			break;
		default:
			res=R.raw.readme;
		}
		// Dropping \r turns CRLF line endings into single line breaks.
		viewtxt.setText(getFromRaw(res).replace("\r", ""));
	}

	public String getFromRaw(int jbInt) {
		String result = "";
		try (InputStream in = getResources().openRawResource(jbInt)) {
			// The buffer is sized from available() and filled by a single read, so the whole
			// resource is taken in one pass.
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			result = EncodingUtils.getString(buffer, dhPoliticsViewText.ENCODING);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
