/*
 * Shows one of three entry lists from the store in a vertical RecyclerView, chosen by the "field"
 * string extra, and then loads a banner into the view with id banner.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.adapters.AdapterNewsPaper;
import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.database.SqliteDatabase;
import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.models.NewsPaper;

/**
 * Lists the store's entries for the "field" extra: "2" news sites, "1" live TV, "3" e-papers.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String field = getIntent().getStringExtra("field");
        SqliteDatabase db = new SqliteDatabase(this);
        // Any other value, including a missing extra, falls through to the news-site list; calling
        // equals on the literal means a null field cannot throw here.
        List<NewsPaper> list = "1".equals(field) ? db.getLiveNews()
                : "3".equals(field) ? db.getEPapers() : db.getNewsPapers();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AdapterNewsPaper(list, this));
        // MenuActivityTest expects this container to hold an ad view and to be hidden once no ad
        // loads.
        Util.loadBannerMain(this, findViewById(R.id.banner));
    }
}
