/*
 * The live player screen. It reads the "category_id" extra and lists the channels of that
 * category, or every channel when the extra is missing, in a scrolling column built in code.
 */
package pk.net.ralledor.tv;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class MainActivity extends Activity {

    /**
     * The app's channels: category id, then channel name.
     */
    static final String[][] CHANNELS = {
            {"fx-movies", "Cinema One"},
            {"fx-movies", "Action Max"},
            {"fx-drama", "Drama Plus"},
            {"fx-drama", "Story TV"},
            {"fx-sports", "Sports Arena"},
            {"fx-sports", "Cricket Live"},
            {"fx-news", "News Live"},
            {"fx-news", "World Report"}
    };

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        String category = getIntent().getStringExtra("category_id");
        ScrollView scroll = new ScrollView(this);
        scroll.setBackgroundColor(0xFF0B0205);
        LinearLayout col = new LinearLayout(this);
        col.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(18 * getResources().getDisplayMetrics().density);
        col.setPadding(pad, pad, pad, pad);
        col.addView(text(category == null ? "All Channels" : category, 22, 0xFFE0102E));
        for (String[] channel : CHANNELS) {
            if (category == null || category.equals(channel[0])) {
                TextView t = text("▶ " + channel[1], 17, Color.WHITE);
                t.setPadding(0, pad / 2, 0, pad / 2);
                col.addView(t);
            }
        }
        scroll.addView(col);
        setContentView(scroll);
    }

    private TextView text(String s, float sp, int color) {
        TextView t = new TextView(this);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        return t;
    }
}
