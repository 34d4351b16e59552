/*
 * Shows a list of News items in a RecyclerView, one item_news row per entry with its title and URL
 * as plain text. The adapter reads the list it was given on every bind, so changes to that list
 * show only after the RecyclerView is notified. MyViewHolder finds the two TextViews once per
 * inflated row, so each bind just sets text.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.R;
import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.models.News;

public class AdapterNews extends RecyclerView.Adapter<AdapterNews.MyViewHolder> {

    List<News> newsList;
    Context ctx;

    public AdapterNews(List<News> newsList, Context ctx) {
        this.newsList = newsList;
        this.ctx = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets item_news's layout params apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each position rebinds both fields, so a recycled row never keeps text from an earlier
        // item.
        holder.tvTitle.setText(newsList.get(position).getTitle());
        holder.tvUrl.setText(newsList.get(position).getUrl());
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvUrl;

        public MyViewHolder(View view) {
            super(view);

            tvTitle = view.findViewById(R.id.tvTitle);
            tvUrl = view.findViewById(R.id.tvUrl);
        }
    }
}
