/*
 * Builds the phone home screen in code, with no layout resource, unless the device counts as a TV
 * box, in which case it starts LauncherActivity and closes. onCreate assembles a vertically
 * scrolling column (top bar, profile chips, hero card, and two card rows from addRow) and overlays
 * a bottom navigation bar on it inside a FrameLayout. Each card, hero or nav item that leads to
 * playback goes through openLive, which starts MainActivity with a category id as the
 * "category_id" extra, or with no extra for a null category. Profile chips only store the chosen
 * name in the "nova" shared preferences and show a toast.
 */
package pk.net.ralledor.tv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class PhoneActivity extends Activity {

    /**
     * Colors are packed ARGB ints, and the leading FF byte makes them fully opaque.
     */
    private static final int BG = 0xFF0B0205;
    private static final int CARD = 0xFF1C0A10;
    private static final int RED = 0xFFE0102E;
    private static final int MUTED = 0xFFB8A6AC;

    /**
     * Converts density-independent pixels to physical pixels by scaling with the display density
     * and rounding. For example, 18 dp on a density 2.0 screen gives 36 px. Every padding, margin
     * and corner radius here goes through this.
     */
    private int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    /**
     * Text size is in scaled pixels because setTextSize(float) uses SP units, and the bold flag
     * picks between bold and normal sans-serif.
     */
    private TextView tv(String text, float sp, int color, boolean bold) {
        TextView t = new TextView(this);
        t.setText(text);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setTypeface(Typeface.create("sans-serif", bold ? Typeface.BOLD : Typeface.NORMAL));
        return t;
    }

    /**
     * The radius is passed through dp, so callers give it in dp. The value 999 used for chips and
     * buttons is far more than half their height, which gives pill-shaped ends.
     */
    private GradientDrawable rounded(int color, float corner) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(dp(corner));
        return g;
    }

    /**
     * A null category leaves the extra out rather than setting it to null, so MainActivity gets no
     * "category_id" key. The "Last Channel" card and the Live TV nav item take this path.
     */
    private void openLive(String category) {
        Intent i = new Intent(this, MainActivity.class);
        if (category != null) i.putExtra("category_id", category);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // This check runs before any view is built, so nothing of the phone UI is created on a TV
        // box. The return stops the rest of onCreate from running after finish().
        if (BoxMode.isTv(this)) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
            return;
        }

        // ===== Scrollable content =====
        ScrollView scroll = new ScrollView(this);
        scroll.setBackgroundColor(BG);
        LinearLayout col = new LinearLayout(this);
        col.setOrientation(LinearLayout.VERTICAL);
        // The 90 dp bottom padding lets the last row scroll clear of the bottom navigation, which
        // is overlaid on the scroll view rather than placed below it.
        col.setPadding(dp(18), dp(22), dp(18), dp(90));

        // --- Top bar: logo + search ---
        LinearLayout top = new LinearLayout(this);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.addView(tv("Nova ", 26, RED, true));
        top.addView(tv("IPTV", 26, Color.WHITE, true));
        View pad = new View(this);
        // A zero-width view with weight 1 takes all leftover width and pushes the search glyph to
        // the right edge.
        top.addView(pad, new LinearLayout.LayoutParams(0, 1, 1));
        top.addView(tv("⌕", 24, Color.WHITE, true));
        col.addView(top);

        // --- Profiles row (horizontal scroll) ---
        HorizontalScrollView profS = new HorizontalScrollView(this);
        profS.setHorizontalScrollBarEnabled(false);
        LinearLayout profRow = new LinearLayout(this);
        profRow.setOrientation(LinearLayout.HORIZONTAL);
        profRow.setPadding(0, dp(14), 0, dp(6));
        String[] profiles = {"Jordan", "Family", "Kids", "Guest"};
        for (int idx = 0; idx < profiles.length; idx++) {
            final String pname = profiles[idx];
            TextView chip = tv("● " + pname, 13, Color.WHITE, true);
            chip.setPadding(dp(14), dp(8), dp(14), dp(8));
            // The first chip gets the darker highlight by position alone. It does not follow the
            // profile stored in preferences.
            chip.setBackground(rounded(idx == 0 ? 0xFF3A0A14 : CARD, 999));
            chip.setOnClickListener(v -> {
                // pname is captured per loop pass, so each chip's listener saves its own name
                // under "profile". apply() writes asynchronously.
                getSharedPreferences("nova", MODE_PRIVATE).edit().putString("profile", pname).apply();
                Toast.makeText(this, "Profile: " + pname, Toast.LENGTH_SHORT).show();
            });
            LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            cp.rightMargin = dp(8);
            profRow.addView(chip, cp);
        }
        profS.addView(profRow);
        col.addView(profS);

        // --- Hero card ---
        FrameLayout hero = new FrameLayout(this);
        GradientDrawable hg = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{0xFF7A0A1E, 0xFF2A020A});
        hg.setCornerRadius(dp(18));
        hero.setBackground(hg);
        hero.setOnClickListener(v -> openLive("fx-movies"));
        LinearLayout heroC = new LinearLayout(this);
        heroC.setOrientation(LinearLayout.VERTICAL);
        heroC.setGravity(Gravity.BOTTOM);
        heroC.setPadding(dp(18), dp(18), dp(18), dp(18));
        heroC.addView(tv("▶", 34, Color.WHITE, true));
        heroC.addView(tv("MOVIES & SERIES", 22, Color.WHITE, true));
        heroC.addView(tv("Featured • Live cinema channels", 13, 0xE6FFFFFF, false));
        LinearLayout hb = new LinearLayout(this);
        hb.setOrientation(LinearLayout.HORIZONTAL);
        hb.setPadding(0, dp(12), 0, 0);
        TextView watch = tv("▶ Watch", 15, Color.WHITE, true);
        watch.setPadding(dp(18), dp(9), dp(18), dp(9));
        watch.setBackground(rounded(RED, 999));
        watch.setOnClickListener(v -> openLive("fx-movies"));
        hb.addView(watch);
        TextView mylist = tv("+ My List", 15, Color.WHITE, true);
        mylist.setPadding(dp(18), dp(9), dp(18), dp(9));
        mylist.setBackground(rounded(0xFF33202A, 999));
        LinearLayout.LayoutParams mp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mp.leftMargin = dp(10);
        hb.addView(mylist, mp);
        heroC.addView(hb);
        hero.addView(heroC);
        // The hero spans the column width at a fixed 240 dp height.
        LinearLayout.LayoutParams hp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dp(240));
        hp.topMargin = dp(14);
        col.addView(hero, hp);

        // --- Rows ---
        String[] r1t = {"Last Channel", "Movies", "Drama", "Sports"};
        // This array runs parallel to r1t: the title at index i opens the category at the same
        // index, and null opens the player without a category.
        String[] r1c = {null, "fx-movies", "fx-drama", "fx-sports"};
        addRow(col, "Continue Watching", r1t, r1c);
        String[] r2t = {"News Live", "Sports Arena", "Drama Plus", "Movies"};
        String[] r2c = {"fx-news", "fx-sports", "fx-drama", "fx-movies"};
        addRow(col, "Live TV Now", r2t, r2c);

        scroll.addView(col);

        // ===== Bottom navigation (overlay) =====
        FrameLayout root = new FrameLayout(this);
        root.addView(scroll);
        LinearLayout nav = new LinearLayout(this);
        nav.setOrientation(LinearLayout.HORIZONTAL);
        nav.setBackgroundColor(0xF20B0205);
        nav.setPadding(dp(10), dp(10), dp(10), dp(14));
        // icon, label, category (null = Home scroll to top)
        String[][] items = {
                {"⌂", "Home", null},
                {"▶", "Live TV", ""},
                {"▣", "Movies", "fx-movies"},
                {"▤", "Series", "fx-drama"},
                {"●", "Profile", "profile"}
        };
        // The third entry decides the click. Null scrolls the content back to the top, "profile"
        // only shows a toast, an empty string becomes null and opens the player without a
        // category, and any other value is passed on as the category. Only the Home icon and label
        // are drawn in RED.
        for (String[] it : items) {
            LinearLayout item = new LinearLayout(this);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.addView(tv(it[0], 18, it[1].equals("Home") ? RED : Color.WHITE, true));
            TextView lab = tv(it[1], 11, it[1].equals("Home") ? RED : MUTED, false);
            lab.setGravity(Gravity.CENTER);
            item.addView(lab);
            item.setOnClickListener(v -> {
                if (it[2] == null) {
                    scroll.smoothScrollTo(0, 0);
                } else if (it[2].equals("profile")) {
                    Toast.makeText(this, "Profile upar se choose karein", Toast.LENGTH_SHORT).show();
                } else {
                    openLive(it[2].isEmpty() ? null : it[2]);
                }
            });
            // Zero width with weight 1 splits the bar evenly among the five items.
            nav.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Gravity.BOTTOM pins the bar to the bottom edge, and because it is added after the scroll
        // view it draws on top of it.
        root.addView(nav, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setContentView(root);
    }

    /**
     * Appends a title and a horizontally scrolling strip of fixed 132 by 150 dp cards. names and
     * cats are parallel arrays, and cats must be at least as long as names or indexing throws.
     * Card colours cycle by index modulo 4, so a fifth card would reuse the first colour.
     */
    private void addRow(LinearLayout parent, String title, String[] names, String[] cats) {
        TextView t = tv(title, 19, Color.WHITE, true);
        t.setPadding(0, dp(22), 0, dp(10));
        parent.addView(t);
        HorizontalScrollView hs = new HorizontalScrollView(this);
        hs.setHorizontalScrollBarEnabled(false);
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int[] colors = {0xFF7A1F2B, 0xFF1F4E79, 0xFF2E6B3F, 0xFF4B2E83};
        for (int i = 0; i < names.length; i++) {
            // The category is copied into an effectively final local so each card's lambda
            // captures its own value.
            final String cat = cats[i];
            FrameLayout card = new FrameLayout(this);
            card.setBackground(rounded(colors[i % colors.length], 14));
            card.setOnClickListener(v -> openLive(cat));
            LinearLayout cc = new LinearLayout(this);
            cc.setOrientation(LinearLayout.VERTICAL);
            cc.setGravity(Gravity.CENTER);
            TextView play = tv("▶", 26, Color.WHITE, true);
            play.setGravity(Gravity.CENTER);
            cc.addView(play);
            TextView nm = tv(names[i], 13, Color.WHITE, true);
            nm.setGravity(Gravity.CENTER);
            nm.setPadding(dp(6), dp(8), dp(6), 0);
            cc.addView(nm);
            card.addView(cc, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(132), dp(150));
            lp.rightMargin = dp(12);
            row.addView(card, lp);
        }
        hs.addView(row);
        parent.addView(hs);
    }
}
