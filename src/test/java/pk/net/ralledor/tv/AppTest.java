package pk.net.ralledor.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.graphics.NewApiFactories;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the activity that the launcher intent of the package resolves to. */
    private static Activity launch() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Intent i = c.getPackageManager().getLaunchIntentForPackage("pk.net.ralledor.tv");
        Class<? extends Activity> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) texts(((ViewGroup) v).getChildAt(k), out);
        }
    }

    private static List<String> screen(Activity a) {
        List<String> out = new ArrayList<>();
        texts(a.findViewById(android.R.id.content), out);
        return out;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int k = ((ViewGroup) v).getChildCount() - 1; k >= 0; k--) {
                View f = find(((ViewGroup) v).getChildAt(k), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks the last view showing the text (so "Movies" is the nav item), or its nearest clickable parent. */
    private static Intent click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static List<String> player(Intent i) {
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        return screen(Robolectric.buildActivity(MainActivity.class, i).setup().get());
    }

    @Test
    public void phoneStartsOnTheHomeScreen() throws Exception {
        Activity a = launch();
        List<String> s = screen(a);
        System.out.println(String.join("\n", s));
        assertTrue(a instanceof PhoneActivity);
        assertFalse(a.isFinishing());
        for (String t : new String[]{"Nova ", "IPTV", "● Jordan", "● Guest", "MOVIES & SERIES",
                "Continue Watching", "Live TV Now", "Home", "Profile"}) {
            assertTrue(t, s.contains(t));
        }
    }

    @Test
    @Config(qualifiers = "television")
    public void tvBoxHandsOverToTheTvHome() throws Exception {
        Activity a = launch();
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void profileChipStoresTheName() throws Exception {
        Activity a = launch();
        click(a, "● Kids");
        assertEquals("Kids", a.getSharedPreferences("nova", Context.MODE_PRIVATE).getString("profile", null));
        assertEquals("Profile: Kids", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardsOpenTheirCategory() throws Exception {
        Activity a = launch();
        List<String> movies = player(click(a, "▶ Watch"));
        assertTrue(movies.contains("▶ Cinema One"));
        assertFalse(movies.contains("▶ News Live"));
        assertEquals("fx-news", click(a, "News Live").getStringExtra("category_id"));
        assertEquals("fx-movies", click(a, "MOVIES & SERIES").getStringExtra("category_id"));
        Intent last = click(a, "Last Channel");
        assertFalse(last.hasExtra("category_id"));
        assertEquals(MainActivity.CHANNELS.length + 1, player(last).size());
    }

    @Test
    public void bottomNavigation() throws Exception {
        Activity a = launch();
        Intent live = click(a, "Live TV");
        assertFalse(live.hasExtra("category_id"));
        assertTrue(player(live).contains("All Channels"));
        assertEquals("fx-drama", click(a, "Series").getStringExtra("category_id"));
        assertEquals("fx-movies", click(a, "Movies").getStringExtra("category_id"));
        assertNull(click(a, "Profile"));
        assertEquals("Profile upar se choose karein", ShadowToast.getTextOfLatestToast());
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        ScrollView scroll = (ScrollView) root.getChildAt(0);
        scroll.scrollTo(0, 300);
        assertTrue(scroll.getScrollY() > 0);
        click(a, "Home");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, scroll.getScrollY());
    }

    @Test
    public void tvHomeItemOpensItsCategory() {
        Activity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        List<String> sports = player(click(a, "Sports"));
        assertEquals(List.of("fx-sports", "▶ Sports Arena", "▶ Cricket Live"), sports);
        assertFalse(click(a, "Live TV").hasExtra("category_id"));
    }

    @Test
    public void platformFactoriesBuildWorkingObjects() {
        Context c = RuntimeEnvironment.getApplication();
        Intent i = new Intent("x");
        JobWorkItem w = NewApiFactories.INSTANCE.newJobWorkItem(i);
        assertEquals(i, w.getIntent());
        MediaSession s = NewApiFactories.INSTANCE.newMediaSession(c, "tag", new Bundle());
        s.setActive(true);
        assertTrue(s.isActive());
        assertNotNull(s.getSessionToken());
        assertEquals("id", NewApiFactories.INSTANCE.newShortcutInfoBuilder(c, "id")
                .setShortLabel("Live").build().getId());
    }
}
