/*
 * Lists NewsPaper entries as tappable rows, each showing a name and a badge driven by its is_new
 * value. A tap opens the entry's url in whatever app handles ACTION_VIEW, using the stored
 * Context. Because getEPapers puts the e-paper link in the url slot, the same adapter opens
 * e-papers for those rows. Holders are reused across positions, so every bind resets the text, the
 * listener and the badge.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.R;
import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.models.NewsPaper;

public class AdapterNewsPaper extends RecyclerView.Adapter<AdapterNewsPaper.MyViewHolder> {

    List<NewsPaper> newsPaperList;
    Context ctx;

    public AdapterNewsPaper(List<NewsPaper> newsPaperList, Context ctx) {
        this.newsPaperList = newsPaperList;
        this.ctx = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_newspaper, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String name = newsPaperList.get(position).getName();
        Log.d("image",""+name);

        holder.tvName.setText(name);
        // A tap on the row opens the entry's link, as the menu opens its store link.
        final String url = newsPaperList.get(position).getUrl();
        // A new listener is set on every bind because holders are recycled; the captured url
        // belongs to this position only.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        // Every branch sets visibility explicitly, since a recycled holder may still show the
        // badge from an earlier row. Only "Y", in any letter case, shows it; null, "N" or anything
        // else hides it.
        if(newsPaperList.get(position).getIs_new()==null)
        {
            holder.imgIsNew.setVisibility(View.GONE);
        }
        else if(newsPaperList.get(position).getIs_new().equalsIgnoreCase("Y"))
        {
            holder.imgIsNew.setVisibility(View.VISIBLE);
        }else
        {
            holder.imgIsNew.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return newsPaperList.size();
    }

    /**
     * R.id.imgNewsPaper is a TextView despite its name and must match the view type in
     * item_newspaper.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public ImageView imgIsNew;

        public MyViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.imgNewsPaper);
            imgIsNew = view.findViewById(R.id.imgIsNew);
        }
    }
}
