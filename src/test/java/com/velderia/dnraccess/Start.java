package com.velderia.dnraccess;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start, with Robolectric as its Android host: it creates DGIFApplication and the
 * launcher activity Main with the stand-ins of stubs/ running, prints the texts the screen shows
 * and writes a picture of it to target/start.png. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Main main = AppRun.home();
		View btnAlerts = main.findViewById(R.id.btnViewAlerts);
		AppRun.until(() -> btnAlerts.getVisibility() == View.VISIBLE);

		View screen = main.getWindow().getDecorView();
		for (String text : AppRun.texts(screen))
			System.out.println(text);
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
