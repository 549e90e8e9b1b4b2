/*
 * Robolectric tests that go from the main menu into the politics and English lists and open every
 * row. Each row's intent must name the right viewer and carry the list's type, the row position
 * and a title. The viewer built from that intent must show that title and the row's raw file,
 * decoded and stripped the way raw() does it. A last test checks that both viewers fall back to
 * the readme when the position is out of range or absent.
 */
package com.dalvimex.dhedu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PapersTest {
	/**
	 * File names in list order: entry p is the file that row p must open, so reordering a list or
	 * a viewer's switch needs the same change here.
	 */
	private static final String[] POLITICS = {"zz2005kyzt", "zz2006kyzt", "zz2007kyzt", "zz2008kyzt",
			"zz2009kyzt", "zz2010kyzt", "zz2011kyzt", "zz2012kyzt", "zz101zizhili", "zz102xdnl",
			"zz103glnl", "zz104zxx", "zz105xxjjx"};
	private static final String[] ENGLISH = {"yy002010mn01yingyukaoshi", "yy012010mn01yingyukaoshidaan",
			"yy022010mn02yinyumoni", "yy032010mn02yinyumonidaan", "yy042011mn01yingyukaoshi3tao"};

	@Before
	public void registerMusic() {
		StartApp.registerMusic();
	}

	/** The file as the viewer should show it: GBK-decoded, with no \r. */
	private static String raw(String name) throws Exception {
		// Reads the file from the source tree relative to the working directory, so the tests must
		// run from the module root.
		return new String(Files.readAllBytes(Paths.get("src/main/res/raw", name + ".txt")), "GBK")
				.replace("\r", "");
	}

	private static String shownText(Activity viewer) {
		return ((TextView) viewer.findViewById(R.id.viewtxt)).getText().toString();
	}

	private static Activity openFromMainMenu(int button, Class<? extends Activity> expected) {
		daohangActivity main = Robolectric.buildActivity(daohangActivity.class).setup().get();
		main.findViewById(button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Taps every row and checks that its viewer shows that row's file under the row's title. */
	private static void everyRowOpensItsFile(Activity list, int listId, String type,
			Class<? extends Activity> viewer, String[] files) throws Exception {
		ListView rows = list.findViewById(listId);
		assertEquals(files.length, rows.getAdapter().getCount());
		for (int p = 0; p < files.length; p++) {
			// Passing null as the recycled view makes the adapter build a new row each time.
			View row = rows.getAdapter().getView(p, null, rows);
			ImageView icon = row.findViewById(R.id.sysitem_img);
			assertEquals(R.drawable.imgitem, shadowOf(icon.getDrawable()).getCreatedFromResId());
			// Position and id are both p, so the list's click handler sees the row index whichever
			// one it uses.
			rows.performItemClick(row, p, p);
			Intent intent = shadowOf(list).getNextStartedActivity();
			assertEquals(viewer.getName(), intent.getComponent().getClassName());
			assertEquals(type, intent.getStringExtra("type"));
			assertEquals(p, intent.getIntExtra("position", -1));
			String title = intent.getStringExtra("title");
			// Row labels are the position, a dot and the title; for example, row 8 of the politics
			// list reads 8.自制力测试题一.
			assertEquals(p + "." + title,
					((TextView) row.findViewById(R.id.sysitem_name)).getText().toString());
			Activity shown = Robolectric.buildActivity(viewer, intent).setup().get();
			assertEquals(title, shown.getTitle().toString());
			assertEquals(raw(files[p]), shownText(shown));
		}
	}

	@Test
	public void politicsListOpensEachPaper() throws Exception {
		Activity list = openFromMainMenu(R.id.btnpoloticsexam, dhPoliticsExam.class);
		assertEquals("政治试题", list.getTitle().toString());
		everyRowOpensItsFile(list, R.id.dhpoliticsexamitemlist, "pe", dhPoliticsViewText.class, POLITICS);
		ListView rows = list.findViewById(R.id.dhpoliticsexamitemlist);
		View row8 = rows.getAdapter().getView(8, null, rows);
		assertEquals("8.自制力测试题一", ((TextView) row8.findViewById(R.id.sysitem_name)).getText().toString());
	}

	@Test
	public void englishListOpensEachPaper() throws Exception {
		Activity list = openFromMainMenu(R.id.btnenglishexam, dhEnglishExam.class);
		assertEquals("英语试题", list.getTitle().toString());
		everyRowOpensItsFile(list, R.id.dhenglishexamitemlist, "english", dhEnglishViewText.class, ENGLISH);
	}

	@Test
	public void unknownOrMissingPositionShowsTheReadme() throws Exception {
		String readme = raw("readme");
		for (Class<? extends Activity> viewer : new Class[] {dhPoliticsViewText.class, dhEnglishViewText.class}) {
			// 13 is past both lists: politics has 13 files at positions 0 to 12 and English has 5,
			// so each viewer takes its default case.
			Intent unknown = new Intent().putExtra("position", 13).putExtra("title", "t");
			assertEquals(readme, shownText(Robolectric.buildActivity(viewer, unknown).setup().get()));
			// An intent with no extras makes position default to -1 and leaves the title null.
			assertEquals(readme, shownText(Robolectric.buildActivity(viewer, new Intent()).setup().get()));
		}
	}
}
