/*
 * Shows a grid of fixed menu tiles. Each tile gets an icon loaded through Glide at 144 by 144
 * pixels, a click listener that passes its id to a MenuDispatcher, and a MenuItem entry kept in
 * menuItems for filtering. onCreate reads the home and idmem arguments, computes screen and item
 * widths and obtains the activity-scoped BalanceViewModel, which onViewCreated later observes
 * while it builds the tiles. Report states from BalanceViewModel update the title, subtitle and
 * tile filter, while MenuViewModel supplies a menu id to open and a flag that starts or cancels a
 * delayed refresh request. The ReportState in state is shared by applyState and onResume, so a
 * resumed fragment reapplies the last accepted title and filter.
 */
package app.home;

import databinding.HomeMenuBinding;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.library.FilterUtils;
import com.exlusoft.otoreport.library.MenuItem;
import com.exlusoft.otoreport.library.ReportState;
import com.exlusoft.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeMenuFragment extends Fragment implements View.OnClickListener
{
    setting settings;

    private int homeMode;
    int clickCount=0;
    /**
     * Set in onCreate: screenWidth is the usable window width in pixels, halved on devices that
     * fail isHighEndDevice, and itemWidth is half of screenWidth.
     */
    int screenWidth, itemWidth;

    /**
     * Filled in onViewCreated in the order the tiles are wired; onResume and applyState walk it to
     * show or hide each tile's view.
     */
    private ArrayList menuItems;
    HashMap cache = new HashMap();
    boolean visible=false, loading=false;

    /**
     * Starts as an empty ReportState and is replaced only in applyState, and only by an incoming
     * state whose title is non-empty.
     */
    ReportState state=new ReportState();
    /**
     * Kept equal to state's filter whenever applyState or onResume runs.
     */
    private String currentFilter;
    String lastTitle="",lastCode="",lastStatus="",lastDate="",lastAmount="",lastNote="",memberId="";

    private HomeMenuBinding binding;
    private MenuViewModel viewModel;
    private BalanceViewModel balanceViewModel;
    /**
     * Runs on the main looper; onDestroy clears both handlers' pending callbacks. refreshHandler
     * is non-null from the time a refresh is scheduled until a true refresh value cancels it.
     */
    private Handler mainHandler;
    private Handler refreshHandler;
    private TextView titleView;
    private TextView subtitleView;

    public HomeMenuFragment() {}
    /**
     * Packs home and idmem into the arguments bundle that onCreate reads back, so the fragment
     * needs to be created through this method.
     */
    public static HomeMenuFragment newInstance(int home,String idmem) {
        HomeMenuFragment fragment = new HomeMenuFragment();
        Bundle args = new Bundle();
        args.putInt("home", home);
        args.putString("idmem", idmem);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * On API 30 and later, takes the current window bounds minus the left and right system-bar
     * insets, counted whether or not the bars are visible. Older versions return the default
     * display's widthPixels. Example: a 1080-pixel window with no side insets gives 1080.
     */
    public static int getScreenWidth(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return windowMetrics.getBounds().width() - insets.left - insets.right;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            return displayMetrics.widthPixels;
        }
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflt, @Nullable ViewGroup cont, @Nullable Bundle b) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // binding stays valid until onDestroyView.
        binding=HomeMenuBinding.inflate(inflt,cont,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        visible=false;
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null); // hentikan semua callback handler
        // refreshHandler is already null once a refresh has been paused, hence the check.
        if (refreshHandler != null) refreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping binding releases the old view hierarchy; nothing may use binding between here
        // and the next onCreateView.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        visible=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        visible=true;

        // Only a state with a title is reapplied, so a fragment whose state is still the initial
        // empty one keeps the layout's own text.
        if (!state.getTitle().isEmpty()) {
            this.titleView.setText(state.getTitle());
            this.subtitleView.setText(state.getSubtitle());
        }

        // Re-filters every tile. The filter is wrapped in pipes, so "abc" is passed as "|abc|"; a
        // true result from matches hides the tile and false shows it.
        if (!state.getFilter().isEmpty()) {
            this.currentFilter=state.getFilter();
            for (int i=0; i<menuItems.size();i++) {
                MenuItem item = (MenuItem)menuItems.get(i);
                String tags=item.getTags();

                Boolean hide=FilterUtils.matches(tags,"|"+this.currentFilter+"|");
                View itemView=item.getView();
                if (hide) itemView.setVisibility(View.GONE); else itemView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        visible=false;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle b) {
        settings=new setting(getActivity());
        visible=true;
        // Scoped to the activity, so every fragment of that activity gets the same MenuViewModel
        // instance.
        viewModel=new ViewModelProvider(requireActivity()).get(MenuViewModel.class);
        this.mainHandler = new Handler(Looper.getMainLooper());

        // One dispatcher serves every tile click and also the navigate observer registered below.
        MenuDispatcher dispatcher = new MenuDispatcher(getActivity(), state);
        this.menuItems=new ArrayList();

        // Each tile block repeats the same three steps: load its mipmap icon at 144 by 144 pixels,
        // route clicks to openMenuItem with the tile's id, and add a MenuItem built from that id,
        // an empty string and the tile view. Adding a tile means repeating the block with the same
        // id in all three places.
        Glide.with(getActivity())
            .load(R.mipmap.ic_410815)
            .override(144, 144)
            .into(binding.icon410815);
        binding.menu410815.setOnClickListener(vw->dispatcher.openMenuItem("410815"));
        this.menuItems.add(new MenuItem("410815","",binding.menu410815));

        Glide.with(getActivity())
            .load(R.mipmap.ic_419030)
            .override(144, 144)
            .into(binding.icon419030);
        binding.menu419030.setOnClickListener(vw->dispatcher.openMenuItem("419030"));
        this.menuItems.add(new MenuItem("419030","",binding.menu419030));

        Glide.with(getActivity())
            .load(R.mipmap.ic_419031)
            .override(144, 144)
            .into(binding.icon419031);
        binding.menu419031.setOnClickListener(vw->dispatcher.openMenuItem("419031"));
        this.menuItems.add(new MenuItem("419031","",binding.menu419031));

        Glide.with(getActivity())
            .load(R.mipmap.ic_410813)
            .override(144, 144)
            .into(binding.icon410813);
        binding.menu410813.setOnClickListener(vw->dispatcher.openMenuItem("410813"));
        this.menuItems.add(new MenuItem("410813","",binding.menu410813));

        Glide.with(getActivity())
            .load(R.mipmap.ic_410823)
            .override(144, 144)
            .into(binding.icon410823);
        binding.menu410823.setOnClickListener(vw->dispatcher.openMenuItem("410823"));
        this.menuItems.add(new MenuItem("410823","",binding.menu410823));

        Glide.with(getActivity())
            .load(R.mipmap.ic_410828)
            .override(144, 144)
            .into(binding.icon410828);
        binding.menu410828.setOnClickListener(vw->dispatcher.openMenuItem("410828"));
        this.menuItems.add(new MenuItem("410828","",binding.menu410828));

        Glide.with(getActivity())
            .load(R.mipmap.ic_410821)
            .override(144, 144)
            .into(binding.icon410821);
        binding.menu410821.setOnClickListener(vw->dispatcher.openMenuItem("410821"));
        this.menuItems.add(new MenuItem("410821","",binding.menu410821));

        Glide.with(getActivity())
            .load(R.mipmap.ic_419037)
            .override(144, 144)
            .into(binding.icon419037);
        binding.menu419037.setOnClickListener(vw->dispatcher.openMenuItem("419037"));
        this.menuItems.add(new MenuItem("419037","",binding.menu419037));

        Glide.with(getActivity())
            .load(R.mipmap.ic_419034)
            .override(144, 144)
            .into(binding.icon419034);
        binding.menu419034.setOnClickListener(vw->dispatcher.openMenuItem("419034"));
        this.menuItems.add(new MenuItem("419034","",binding.menu419034));

        Glide.with(getActivity())
            .load(R.mipmap.ic_410819)
            .override(144, 144)
            .into(binding.icon410819);
        binding.menu410819.setOnClickListener(vw->dispatcher.openMenuItem("410819"));
        this.menuItems.add(new MenuItem("410819","",binding.menu410819));

        Glide.with(getActivity())
            .load(R.mipmap.ic_419035)
            .override(144, 144)
            .into(binding.icon419035);
        binding.menu419035.setOnClickListener(vw->dispatcher.openMenuItem("419035"));
        this.menuItems.add(new MenuItem("419035","",binding.menu419035));

        Glide.with(getActivity())
            .load(R.mipmap.ic_410817)
            .override(144, 144)
            .into(binding.icon410817);
        binding.menu410817.setOnClickListener(vw->dispatcher.openMenuItem("410817"));
        this.menuItems.add(new MenuItem("410817","",binding.menu410817));

        Glide.with(getActivity())
            .load(R.mipmap.ic_410820)
            .override(144, 144)
            .into(binding.icon410820);
        binding.menu410820.setOnClickListener(vw->dispatcher.openMenuItem("410820"));
        this.menuItems.add(new MenuItem("410820","",binding.menu410820));

        Glide.with(getActivity())
            .load(R.mipmap.ic_410824)
            .override(144, 144)
            .into(binding.icon410824);
        binding.menu410824.setOnClickListener(vw->dispatcher.openMenuItem("410824"));
        this.menuItems.add(new MenuItem("410824","",binding.menu410824));

        Glide.with(getActivity())
            .load(R.mipmap.ic_410816)
            .override(144, 144)
            .into(binding.icon410816);
        binding.menu410816.setOnClickListener(vw->dispatcher.openMenuItem("410816"));
        this.menuItems.add(new MenuItem("410816","",binding.menu410816));

        Glide.with(getActivity())
            .load(R.mipmap.ic_419033)
            .override(144, 144)
            .into(binding.icon419033);
        binding.menu419033.setOnClickListener(vw->dispatcher.openMenuItem("419033"));
        this.menuItems.add(new MenuItem("419033","",binding.menu419033));

        Glide.with(getActivity())
            .load(R.mipmap.ic_410818)
            .override(144, 144)
            .into(binding.icon410818);
        binding.menu410818.setOnClickListener(vw->dispatcher.openMenuItem("410818"));
        this.menuItems.add(new MenuItem("410818","",binding.menu410818));

        // applyState and onResume write to these views, so they are assigned here, and onResume
        // runs only after onViewCreated.
        this.titleView = binding.titleText;
        this.subtitleView = binding.subtitleText;

        // balanceViewModel was obtained in onCreate, which runs before this method. The observers
        // are bound to the view lifecycle, so they stop when the view is destroyed and are
        // registered again on each onViewCreated.
        balanceViewModel.getReportState().observe(getViewLifecycleOwner(), state->this.applyState(state));
        viewModel.getSelectedMenu().observe(getViewLifecycleOwner(), menuId->this.navigate(dispatcher, menuId));
        viewModel.getRefreshState().observe(getViewLifecycleOwner(), paused->this.setRefreshPaused(paused));
    }

    @Override
    public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);
        // Reads the keys written by newInstance; a fragment created without those arguments has no
        // bundle here.
        this.homeMode = getArguments().getInt("home");
        this.memberId = getArguments().getString("idmem");
        // Example: a 1080-pixel window on a device that fails isHighEndDevice gives screenWidth
        // 540 and itemWidth 270; a high-end device keeps 1080 and gets 540.
        this.screenWidth=getScreenWidth(getActivity());
        this.screenWidth=(isHighEndDevice() ? this.screenWidth : (this.screenWidth/2));
        this.itemWidth=(screenWidth/2);
        // Obtained here so it already exists when onViewCreated subscribes to its report state.
        balanceViewModel=new ViewModelProvider(requireActivity()).get(BalanceViewModel.class);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * A device counts as high end when the system does not flag it as low RAM and the per-app
     * memory class is at least 128 MB.
     */
    boolean isHighEndDevice() {
        ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        return !am.isLowRamDevice() && am.getMemoryClass() >= 128;
    }

    /**
     * Ignores states with an empty title. Tiles are re-filtered only when the incoming filter
     * differs from the stored one by equals, so a repeated state skips the loop. The new state
     * then replaces the old one and its title and subtitle are shown. Example: stored filter "a"
     * and incoming "b" re-run matches with "|b|" on every tile.
     */
    private void applyState(ReportState state) {
        if (!state.getTitle().isEmpty()) {
            if (!this.state.getFilter().equals(state.getFilter())) {
                if (!this.menuItems.isEmpty()) {
                    for (int i=0; i<this.menuItems.size(); i++) {
                        MenuItem menuItem = (MenuItem)this.menuItems.get(i);
                        String tags=menuItem.getTags();

                        Boolean hide=FilterUtils.matches(tags,"|"+state.getFilter()+"|");
                        View itemView=menuItem.getView();
                        if (hide) itemView.setVisibility(View.GONE); else itemView.setVisibility(View.VISIBLE);
                    }
                }
            }

            this.state = state;
            this.currentFilter=this.state.getFilter();
            this.titleView.setText(state.getTitle());
            this.subtitleView.setText(state.getSubtitle());
        }
    }

    /**
     * A null or empty id is skipped, so clearing the selection with an empty string never opens a
     * menu. The selection is cleared before the dispatcher runs.
     */
    private void navigate(MenuDispatcher dispatcher, String menuId) {
        if (menuId != null && !menuId.equals("")) {
            this.viewModel.setSelectedMenu("");
            dispatcher.openMenuItem(menuId);
        }
    }

    /**
     * True cancels any pending refresh and drops the handler. False schedules one requestRefresh
     * 3000 ms later, but only if no handler exists, so repeated false values never stack
     * callbacks. After the callback fires the handler stays set, so a new delay needs a true value
     * first.
     */
    private void setRefreshPaused(Boolean paused) {
        if (paused) {
            this.visible=true;
            if (this.refreshHandler != null) {
                this.refreshHandler.removeCallbacksAndMessages(null);
                this.refreshHandler = null;
            }
        } else {
            this.visible=false;
            if (this.refreshHandler == null) {
                this.refreshHandler = new Handler(Looper.getMainLooper());
                this.refreshHandler.postDelayed(() -> this.requestRefresh(), 3000);
            }
        }
    }

    private void requestRefresh() {
        // Pushes true into the shared view model's refresh state; setRefreshPaused treats a true
        // value as the signal to cancel and drop refreshHandler.
        this.viewModel.setRefreshState(true);
    }
}
