/*
 * Builds MainAct through its whole lifecycle, then paints the decor view into a bitmap of the same
 * size and saves it as a PNG, a lossless format that ignores the quality of 100.
 */
package com.alrolix.funnyjoke;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (mvn -q test -Dtest=LaunchMain): starts MainAct, the launcher, and writes a
 * screenshot of its window to target/mainact.png. Surefire's name patterns skip it in mvn test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchMain {
	@Test
	public void launch() throws Exception {
		MainAct act = Robolectric.setupActivity(MainAct.class);
		View window = act.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so this relies on the window having been
		// laid out by setupActivity.
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/mainact.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("MainAct started: screenshot in target/mainact.png");
	}
}
