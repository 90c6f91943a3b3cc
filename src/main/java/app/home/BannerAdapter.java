/*
 * Each banner row becomes one fixed-width item: onCreateViewHolder sizes the inflated view from
 * the dp width, and onBindViewHolder loads the row's image with Glide and wires its touch and
 * click. The adapter shares the MenuViewModel with whoever observes it: touches write its
 * auto-scroll flag and menu banners write its menu code, so in-app navigation happens on the
 * observing side.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.exlusoft.otoreport.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Slider adapter over banner rows keyed "gambar" (image URL), "jenis" and "link". A touch pauses
 * the auto-scroll. A tap on a "menu" banner hands its link to the home screen as the menu code to
 * open; any other banner opens its link.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {
    private final Activity activity;
    private final ArrayList<Map<String, String>> rows;
    private final int layoutId;
    private final int width;
    private final MenuViewModel menuViewModel;

    /**
     * width is the item's width in dp.
     */
    public BannerAdapter(Activity activity, ArrayList<Map<String, String>> rows, int layoutId, int width, MenuViewModel menuViewModel) {
        this.activity = activity;
        this.rows = rows;
        this.layoutId = layoutId;
        this.width = width;
        this.menuViewModel = menuViewModel;
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        BannerHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.gambar);
        }
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(layoutId, parent, false);
        // Converts the dp width to pixels and overrides the layout's own width, e.g. 300 dp at
        // density 2.0 gives 600 px.
        view.getLayoutParams().width = Math.round(width * activity.getResources().getDisplayMetrics().density);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        Map<String, String> row = rows.get(position);
        Glide.with(activity).load(row.get("gambar")).into(holder.image);
        // Returning false leaves the event unconsumed, so the click listener below still fires;
        // only ACTION_DOWN turns auto-scroll off, and nothing in this adapter turns it back on.
        holder.itemView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                menuViewModel.setAutoScroll(false);
            }
            return false;
        });
        holder.itemView.setOnClickListener(v -> {
            // Constant-first equals lets a row without "jenis" fall to the link branch instead of
            // throwing.
            if ("menu".equals(row.get("jenis"))) {
                menuViewModel.setMenuCode(row.get("link"));
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(row.get("link"))));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
