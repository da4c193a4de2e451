package com.cynevex.velaivaippu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import wordpress.WordPressServer;

/**
 * Starts the app on the JVM: the WordPress stand-in serves stubs/posts.json, MainActivity runs
 * under Robolectric, and each screen is printed as its visible view tree and drawn to a PNG in
 * target/. After the home page it clicks Button2 and shows the list it opens, then its first card's
 * details. Not a test (its name does not end in Test). Run: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(RunApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        try (WordPressServer wordpress = new WordPressServer(Paths.get("stubs/posts.json"))) {
            System.setProperty("baseURL", wordpress.baseUrl());
            Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            show(home, "target/app-home.png");
            Menu menu = new PopupMenu(home, home.getWindow().getDecorView()).getMenu();
            home.onCreateOptionsMenu(menu);
            for (int i = 0; i < menu.size(); i++) {
                System.out.println("menu: " + menu.getItem(i).getTitle());
            }

            home.findViewById(R.id.Button2).performClick();
            Activity list = AppTestBase.follow(home);
            show(list, "target/app-list.png");

            AppTestBase.row(list.findViewById(R.id.recycler_view), 0).performClick();
            show(AppTestBase.follow(list), "target/app-detail.png");
        }
    }

    private static void show(Activity activity, String png) throws Exception {
        for (int i = 0; i < 100; i++) { // a second for the list's response and Glide's placeholders
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getSimpleName() + " on screen (" + root.getWidth() + "x" + root.getHeight() + ") ===");
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
