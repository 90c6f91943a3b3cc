/*
 * Builds the member home screen: a shared profile state fills the balance, commission and points
 * texts and a templated marquee, and decides which menu tiles are hidden. onViewCreated registers
 * every menu tile with a numeric code; a tap, or a code pushed through MenuViewModel, reaches
 * MenuDispatcher.openMenuItem with that code. A banner request runs off the UI thread, sends
 * cell-tower details along, and its reply either shows a dialog or fills a RecyclerView slider.
 * The slider then scrolls itself on mainHandler. The autoScrolling flag, set by lifecycle
 * callbacks and by the auto-scroll LiveData, gates each scroll step, and removing the mainHandler
 * callbacks ends the loop.
 */
package app.home;

import databinding.HomeFragmentBinding;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.TiketDepositActivity;
import com.exlusoft.otoreport.TukarKomisiActivity;
import com.exlusoft.otoreport.TukarPoinActivity;
import com.exlusoft.otoreport.library.AesLib;
import com.exlusoft.otoreport.library.CenterZoomLayoutManager;
import com.exlusoft.otoreport.library.FilterUtils;
import com.exlusoft.otoreport.library.MenuItem;
import com.exlusoft.otoreport.library.ReportState;
import com.exlusoft.otoreport.library.SliderHelper;
import com.exlusoft.otoreport.library.TaskRunner;
import com.exlusoft.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create instances through newInstance: onCreate reads the "home" and "idmem" arguments straight
 * from getArguments with no fallback bundle.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Taken from the activity-scoped ViewModelProvider, so any fragment of the same activity that
     * posts a profile here updates this screen.
     */
    private BalanceViewModel profileViewModel;
    /**
     * Also activity-scoped; it carries menu codes to open and auto-scroll on/off values, and is
     * handed to each BannerAdapter.
     */
    private MenuViewModel menuViewModel;
    /**
     * Valid from onCreateView until onDestroyView sets it to null; postBannerResponse checks it
     * before touching the UI.
     */
    private HomeFragmentBinding binding;
    /**
     * Built in onViewCreated with the profile object held at that moment; every tile tap and every
     * observed menu code goes through its openMenuItem.
     */
    MenuDispatcher tracker;

    private TextView balanceText;
    private TextView commissionText;
    private TextView pointsText;
    private TextView marqueeText;

    /**
     * Main-looper handler that runs the first banner scroll and every auto-scroll step; clearing
     * it in onDestroyView or onDestroy is what ends the banner loop.
     */
    private Handler mainHandler;
    /**
     * Holds MenuItem entries (code, empty string, tile view) in registration order; both filter
     * loops cast each element back to MenuItem.
     */
    private ArrayList menuItems;

    setting settings;

    int screenWidth;
    int cardWidth;

    /**
     * Last profile applied to the screen; updateProfile compares the incoming filter key against
     * this one before it replaces it.
     */
    ReportState profile = new ReportState();

    /**
     * Read by autoScrollStep on every tick: false skips the scroll but the loop keeps reposting
     * itself.
     */
    boolean autoScrolling = false;
    boolean loadingFlag = false;

    String savedBalance = "";
    String savedCommission = "";
    String savedPoints = "";
    String savedName = "";
    String savedMemberId = "";
    String savedCode = "";
    private String filterKey;
    /**
     * Non-null only while a 3000 ms resume timer is pending; setAutoScrollEnabled uses that to
     * avoid starting a second timer.
     */
    private Handler resetHandler;

    private int homeMode;

    /**
     * Packs the home mode and member id into the argument bundle that onCreate unpacks; an empty
     * member id later turns off the banner request.
     */
    public static HomeFragment newInstance(int home, String idmem)
    {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("home", home);

        args.putString("idmem", idmem);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // homeMode is stored here and read nowhere else in the code shown.
        homeMode = getArguments().getInt("home");

        // Replaces the "" default of the memberId field; onViewCreated then calls isEmpty on it to
        // decide whether banners load.
        memberId = getArguments().getString("idmem");

        // Halving happens before cardWidth is derived, so a 1080 px screen on a device that fails
        // hasEnoughMemory gives screenWidth 540 and cardWidth 270, while a device that passes
        // gives 1080 and 540.
        screenWidth = getScreenWidth(getActivity());
        if(!hasEnoughMemory()) screenWidth = screenWidth / 2;

        cardWidth = screenWidth/2;
        // Getting the ViewModel here, before the view exists, lets onViewCreated observe it right
        // away.
        profileViewModel = new ViewModelProvider(requireActivity()).get(BalanceViewModel.class);
    }

    /**
     * A device counts as roomy only when it is not flagged low-RAM and its per-app memory class is
     * at least 128 MB; either failing condition returns false.
     */
    boolean hasEnoughMemory() {
        ActivityManager activityManager =
                (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        boolean isLowRamDevice = activityManager.isLowRamDevice();
        int memoryClass = activityManager.getMemoryClass();

        return !isLowRamDevice && memoryClass >= 128;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState)
    {
        settings = new setting(getActivity());
        // Set before the banner request starts, so the first auto-scroll step is not skipped when
        // the reply comes back quickly.
        autoScrolling = true;
        menuViewModel = new ViewModelProvider(requireActivity()).get(MenuViewModel.class);
        mainHandler = new Handler(Looper.getMainLooper());
        // The dispatcher needs the activity for navigation; it is created before any tile listener
        // can fire.
        tracker = new MenuDispatcher(getActivity(), profile);
        menuItems = new ArrayList();
        balanceText = binding.textBalance;
        commissionText = binding.textCommission;
        pointsText = binding.textPoints;

        // Observing with the view lifecycle owner stops updates after onDestroyView, when the
        // TextViews no longer exist.
        profileViewModel.getProfile().observe(getViewLifecycleOwner(), state -> {
            updateProfile(state);
        });

        // With an empty member id no banner request is made, so the slider stays empty and no
        // scroll loop starts.
        if(!memberId.isEmpty()) {
            RecyclerView topBanner = binding.bannerSlider;
            if (topBanner != null) {
                // Arguments traced: banner type "1" goes into the request; mode "3" is not "2", so
                // handleBannerResponse picks the normal slider layout with
                // CenterZoomLayoutManager; autoScroll true with a 5000 ms step; width 130 is
                // passed to the adapter.
                loadBanners("1", topBanner, "3", true, 5000, 130);
            }
        }

        // These three buttons open their activities directly and are not in menuItems, so the
        // filter key can never hide them.
        binding.buttonExchangeCommission.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getActivity(), TukarKomisiActivity.class);
                startActivity(intent);
            }
        });

        binding.buttonDepositTicket.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getActivity(), TiketDepositActivity.class);
                startActivity(intent);
            }
        });

        binding.buttonExchangePoints.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getActivity(), TukarPoinActivity.class);
                startActivity(intent);
            }
        });

        // The first two tiles load without override, so Glide sizes the image to the target view;
        // every later tile forces a 144 x 144 px decode.
        Glide.with(getActivity())
                .load(R.drawable.menu_riwayat)
                .into(binding.icon416494);

        // Each tile follows the same three steps: load the icon, route a tap to a trackClick
        // method with a fixed code, and record that same code in menuItems. The two strings must
        // match, or filtering hides a tile under one code while it opens another.
        LinearLayout riwayatTransaksi = binding.menu416494;
        riwayatTransaksi.setOnClickListener((v) -> {
            trackClick416494(v);
        });
        // Registering the tile is what makes it subject to the filter in updateProfile and
        // onResume; a tile left out of menuItems always stays visible.
        menuItems.add(new MenuItem("416494", "", riwayatTransaksi));

        Glide.with(getActivity())
                .load(R.drawable.menu_informasi)
                .into(binding.icon416497);

        LinearLayout informasi = binding.menu416497;
        informasi.setOnClickListener((v) -> {
            trackClick416497(v);
        });
        menuItems.add(new MenuItem("416497", "", informasi));

        // From here on every tile icon is forced to 144 x 144 px whatever the size of its view.
        Glide.with(getActivity())
                .load(R.drawable.icon1001)
                .override(144, 144)
                .into(binding.icon410801);
        LinearLayout slot = binding.menu410801;
        slot.setOnClickListener((v) -> {
            trackClick410801(v);
        });
        menuItems.add(new MenuItem("410801", "", slot));

        Glide.with(getActivity())
                .load(R.drawable.icon1002)
                .override(144, 144)
                .into(binding.icon410802);
        LinearLayout casino = binding.menu410802;
        casino.setOnClickListener((v) -> {
            trackClick410802(v);
        });
        menuItems.add(new MenuItem("410802", "", casino));

        Glide.with(getActivity())
                .load(R.drawable.menu_permainan)
                .override(144, 144)
                .into(binding.icon417636);
        LinearLayout game = binding.menu417636;
        game.setOnClickListener((v) -> {
            trackClick417636(v);
        });
        menuItems.add(new MenuItem("417636", "", game));

        Glide.with(getActivity())
                .load(R.drawable.icon1003)
                .override(144, 144)
                .into(binding.icon410803);
        LinearLayout sportsBook = binding.menu410803;
        sportsBook.setOnClickListener((v) -> {
            trackClick410803(v);
        });
        menuItems.add(new MenuItem("410803", "", sportsBook));

        Glide.with(getActivity())
                .load(R.drawable.icon1008)
                .override(144, 144)
                .into(binding.icon410805);
        LinearLayout arcadeGame = binding.menu410805;
        arcadeGame.setOnClickListener((v) -> {
            trackClick410805(v);
        });
        menuItems.add(new MenuItem("410805", "", arcadeGame));

        Glide.with(getActivity())
                .load(R.drawable.icon1000)
                .override(144, 144)
                .into(binding.icon411627);
        LinearLayout sabung = binding.menu411627;
        sabung.setOnClickListener((v) -> {
            trackClick411627(v);
        });
        menuItems.add(new MenuItem("411627", "", sabung));

        Glide.with(getActivity())
                .load(R.drawable.icon2000)
                .override(144, 144)
                .into(binding.icon413008);
        LinearLayout aboveBoard = binding.menu413008;
        aboveBoard.setOnClickListener((v) -> {
            trackClick413008(v);
        });
        menuItems.add(new MenuItem("413008", "", aboveBoard));

        Glide.with(getActivity())
                .load(R.drawable.icon1012)
                .override(144, 144)
                .into(binding.icon419043);
        LinearLayout pkv = binding.menu419043;
        pkv.setOnClickListener((v) -> {
            trackClick419043(v);
        });
        menuItems.add(new MenuItem("419043", "", pkv));

        Glide.with(getActivity())
                .load(R.drawable.icon1013)
                .override(144, 144)
                .into(binding.icon419048);
        LinearLayout seamless = binding.menu419048;
        seamless.setOnClickListener((v) -> {
            trackClick419048(v);
        });

        // Like every entry, this one is added after its listener, so the tile works even before
        // any profile filter has run.
        menuItems.add(new MenuItem("419048", "", seamless));

        Glide.with(getActivity())
                .load(R.drawable.icon1015)
                .override(144, 144)
                .into(binding.icon419050);
        LinearLayout jackpot = binding.menu419050;
        jackpot.setOnClickListener((v) -> {
            trackClick419050(v);
        });
        menuItems.add(new MenuItem("419050", "", jackpot));

        Glide.with(getActivity())
                .load(R.drawable.icon1014)
                .override(144, 144)
                .into(binding.icon419049);
        LinearLayout realTime = binding.menu419049;
        realTime.setOnClickListener((v) -> {
            trackClick419049(v);
        });
        menuItems.add(new MenuItem("419049", "", realTime));

        Glide.with(getActivity())
                .load(R.drawable.icon1016)
                .override(144, 144)
                .into(binding.icon419051);
        LinearLayout arcadeCasino = binding.menu419051;
        arcadeCasino.setOnClickListener((v) -> {
            trackClick419051(v);
        });
        menuItems.add(new MenuItem("419051", "", arcadeCasino));

        Glide.with(getActivity())
                .load(R.drawable.menu_live_casino)
                .override(144, 144)
                .into(binding.icon413019);
        LinearLayout liveCasino = binding.menu413019;
        liveCasino.setOnClickListener((v) -> {
            trackClick413019(v);
        });
        menuItems.add(new MenuItem("413019", "", liveCasino));

        Glide.with(getActivity())
                .load(R.drawable.menu_slot)
                .override(144, 144)
                .into(binding.icon419028);
        LinearLayout slotGame = binding.menu419028;
        slotGame.setOnClickListener((v) -> {
            trackClick419028(v);
        });
        menuItems.add(new MenuItem("419028", "", slotGame));

        Glide.with(getActivity())
                .load(R.drawable.menu_mini_game)
                .override(144, 144)
                .into(binding.icon413024);
        LinearLayout miniGame = binding.menu413024;
        miniGame.setOnClickListener((v) -> {
            trackClick413024(v);
        });
        menuItems.add(new MenuItem("413024", "", miniGame));

        Glide.with(getActivity())
                .load(R.drawable.menu_togel)
                .override(144, 144)
                .into(binding.icon413026);
        LinearLayout toto = binding.menu413026;
        toto.setOnClickListener((v) -> {
            trackClick413026(v);
        });
        menuItems.add(new MenuItem("413026", "", toto));

        Glide.with(getActivity())
                .load(R.drawable.menu_casino)
                .override(144, 144)
                .into(binding.icon413025);
        LinearLayout totoCasino = binding.menu413025;
        totoCasino.setOnClickListener((v) -> {
            trackClick413025(v);
        });
        menuItems.add(new MenuItem("413025", "", totoCasino));

        Glide.with(getActivity())
                .load(R.drawable.menu_sportbook)
                .override(144, 144)
                .into(binding.icon413027);
        LinearLayout totoSports = binding.menu413027;
        totoSports.setOnClickListener((v) -> {
            trackClick413027(v);
        });
        menuItems.add(new MenuItem("413027", "", totoSports));

        Glide.with(getActivity())
                .load(R.drawable.menu_live_game)
                .override(144, 144)
                .into(binding.icon419029);
        LinearLayout livegames = binding.menu419029;
        livegames.setOnClickListener((v) -> {
            trackClick419029(v);
        });
        menuItems.add(new MenuItem("419029", "", livegames));

        Glide.with(getActivity())
                .load(R.drawable.icon_419521)
                .override(144, 144)
                .into(binding.icon419521);
        LinearLayout menu419521 = binding.menu419521;
        menu419521.setOnClickListener((v) -> {
            trackClick419521(v);
        });
        // The local variable reuses the tile's code as its name; the code string passed to
        // MenuItem is what filtering uses.
        menuItems.add(new MenuItem("419521", "", menu419521));

        Glide.with(getActivity())
                .load(R.drawable.menu_lottery)
                .override(144, 144)
                .into(binding.icon413023);
        LinearLayout nGame = binding.menu413023;
        nGame.setOnClickListener((v) -> {
            trackClick413023(v);
        });
        menuItems.add(new MenuItem("413023", "", nGame));

        Glide.with(getActivity())
                .load(R.drawable.icon1004)
                .override(144, 144)
                .into(binding.icon410804);
        LinearLayout MG = binding.menu410804;
        MG.setOnClickListener((v) -> {
            trackClick410804(v);
        });
        menuItems.add(new MenuItem("410804", "", MG));

        Glide.with(getActivity())
                .load(R.drawable.icon1006)
                .override(144, 144)
                .into(binding.icon410806);
        LinearLayout xG = binding.menu410806;
        xG.setOnClickListener((v) -> {
            trackClick410806(v);
        });
        menuItems.add(new MenuItem("410806", "", xG));

        Glide.with(getActivity())
                .load(R.drawable.icon1007)
                .override(144, 144)
                .into(binding.icon410807);
        LinearLayout JDB = binding.menu410807;
        JDB.setOnClickListener((v) -> {
            trackClick410807(v);
        });
        menuItems.add(new MenuItem("410807", "", JDB));

        Glide.with(getActivity())
                .load(R.drawable.icon1005)
                .override(144, 144)
                .into(binding.icon410808);
        LinearLayout playStar = binding.menu410808;
        playStar.setOnClickListener((v) -> {
            trackClick410808(v);
        });
        menuItems.add(new MenuItem("410808", "", playStar));

        Glide.with(getActivity())
                .load(R.drawable.icon3002)
                .override(144, 144)
                .into(binding.icon419052);
        LinearLayout fc = binding.menu419052;
        fc.setOnClickListener((v) -> {
            trackClick419052(v);
        });
        menuItems.add(new MenuItem("419052", "", fc));

        Glide.with(getActivity())
                .load(R.drawable.icon3001)
                .override(144, 144)
                .into(binding.icon419053);
        LinearLayout cq = binding.menu419053;
        cq.setOnClickListener((v) -> {
            trackClick419053(v);
        });
        menuItems.add(new MenuItem("419053", "", cq));

        Glide.with(getActivity())
                .load(R.drawable.icon2003)
                .override(144, 144)
                .into(binding.icon413004);
        LinearLayout menu413004 = binding.menu413004;
        menu413004.setOnClickListener((v) -> {
            trackClick413004(v);
        });
        menuItems.add(new MenuItem("413004", "", menu413004));

        Glide.with(getActivity())
                .load(R.drawable.icon2004)
                .override(144, 144)
                .into(binding.icon413005);
        LinearLayout menu413005 = binding.menu413005;
        menu413005.setOnClickListener((v) -> {
            trackClick413005(v);
        });

        // Order in menuItems follows these add calls, which is the order the filter loops visit
        // tiles; the order has no effect on the result.
        menuItems.add(new MenuItem("413005", "", menu413005));

        Glide.with(getActivity())
                .load(R.drawable.icon3003)
                .override(144, 144)
                .into(binding.icon419054);
        LinearLayout spribe = binding.menu419054;
        spribe.setOnClickListener((v) -> {
            trackClick419054(v);
        });
        menuItems.add(new MenuItem("419054", "", spribe));

        Glide.with(getActivity())
                .load(R.drawable.icon2005)
                .override(144, 144)
                .into(binding.icon413007);
        LinearLayout ZTP = binding.menu413007;
        ZTP.setOnClickListener((v) -> {
            trackClick413007(v);
        });
        menuItems.add(new MenuItem("413007", "", ZTP));

        Glide.with(getActivity())
                .load(R.drawable.icon2002)
                .override(144, 144)
                .into(binding.icon413006);
        LinearLayout spadeGaming = binding.menu413006;
        spadeGaming.setOnClickListener((v) -> {
            trackClick413006(v);
        });
        menuItems.add(new MenuItem("413006", "", spadeGaming));

        Glide.with(getActivity())
                .load(R.drawable.icon1009)
                .override(144, 144)
                .into(binding.icon419706);
        LinearLayout wir = binding.menu419706;
        wir.setOnClickListener((v) -> {
            trackClick419706(v);
        });
        menuItems.add(new MenuItem("419706", "", wir));

        Glide.with(getActivity())
                .load(R.drawable.menu_cockfight)
                .override(144, 144)
                .into(binding.icon413021);
        LinearLayout nCockfight = binding.menu413021;
        nCockfight.setOnClickListener((v) -> {
            trackClick413021(v);
        });
        menuItems.add(new MenuItem("413021", "", nCockfight));

        Glide.with(getActivity())
                .load(R.drawable.menu_tembak_ikan)
                .override(144, 144)
                .into(binding.icon413022);
        LinearLayout nTembak = binding.menu413022;
        nTembak.setOnClickListener((v) -> {
            trackClick413022(v);
        });
        menuItems.add(new MenuItem("413022", "", nTembak));

        Glide.with(getActivity())
                .load(R.drawable.icon_mg_2)
                .override(144, 144)
                .into(binding.icon410811);
        LinearLayout xgaming = binding.menu410811;
        xgaming.setOnClickListener((v) -> {
            trackClick410811(v);
        });
        menuItems.add(new MenuItem("410811", "", xgaming));

        Glide.with(getActivity())
                .load(R.drawable.icon_xg_2)
                .override(144, 144)
                .into(binding.icon410812);
        LinearLayout xgaming2 = binding.menu410812;
        xgaming2.setOnClickListener((v) -> {
            trackClick410812(v);
        });
        menuItems.add(new MenuItem("410812", "", xgaming2));

        Glide.with(getActivity())
                .load(R.drawable.menu_rak)
                .override(144, 144)
                .into(binding.icon413020);
        LinearLayout barongKuda = binding.menu413020;
        barongKuda.setOnClickListener((v) -> {
            trackClick413020(v);
        });
        menuItems.add(new MenuItem("413020", "", barongKuda));

        Glide.with(getActivity())
                .load(R.drawable.icon2001)
                .override(144, 144)
                .into(binding.icon413009);
        LinearLayout ifg = binding.menu413009;
        ifg.setOnClickListener((v) -> {
            trackClick413009(v);
        });
        menuItems.add(new MenuItem("413009", "", ifg));

        Glide.with(getActivity())
                .load(R.drawable.icon2001_2)
                .override(144, 144)
                .into(binding.icon413010);
        LinearLayout ifg002 = binding.menu413010;
        ifg002.setOnClickListener((v) -> {
            trackClick413010(v);
        });
        menuItems.add(new MenuItem("413010", "", ifg002));

        Glide.with(getActivity())
                .load(R.drawable.icon_gif_2)
                .override(144, 144)
                .into(binding.icon413012);
        LinearLayout gif = binding.menu413012;
        gif.setOnClickListener((v) -> {
            trackClick413012(v);
        });
        menuItems.add(new MenuItem("413012", "", gif));

        Glide.with(getActivity())
                .load(R.drawable.icon_cq9_2)
                .override(144, 144)
                .into(binding.icon413013);
        LinearLayout cq9 = binding.menu413013;
        cq9.setOnClickListener((v) -> {
            trackClick413013(v);
        });
        menuItems.add(new MenuItem("413013", "", cq9));

        Glide.with(getActivity())
                .load(R.drawable.icon_ag_2)
                .override(144, 144)
                .into(binding.icon413014);
        LinearLayout ebet = binding.menu413014;
        ebet.setOnClickListener((v) -> {
            trackClick413014(v);
        });
        menuItems.add(new MenuItem("413014", "", ebet));

        Glide.with(getActivity())
                .load(R.drawable.icon_maya_2)
                .override(144, 144)
                .into(binding.icon413015);
        LinearLayout maya = binding.menu413015;
        maya.setOnClickListener((v) -> {
            trackClick413015(v);
        });
        menuItems.add(new MenuItem("413015", "", maya));

        Glide.with(getActivity())
                .load(R.drawable.icon_digi_2)
                .override(144, 144)
                .into(binding.icon413016);
        LinearLayout digitain = binding.menu413016;
        digitain.setOnClickListener((v) -> {
            trackClick413016(v);
        });
        menuItems.add(new MenuItem("413016", "", digitain));

        Glide.with(getActivity())
                .load(R.drawable.icon_joker_2)
                .override(144, 144)
                .into(binding.icon413017);
        LinearLayout joker = binding.menu413017;
        joker.setOnClickListener((v) -> {
            trackClick413017(v);
        });
        menuItems.add(new MenuItem("413017", "", joker));

        Glide.with(getActivity())
                .load(R.drawable.icon3004)
                .override(144, 144)
                .into(binding.icon419055);
        LinearLayout ppGaming = binding.menu419055;
        ppGaming.setOnClickListener((v) -> {
            trackClick419055(v);
        });
        menuItems.add(new MenuItem("419055", "", ppGaming));

        Glide.with(getActivity())
                .load(R.drawable.icon3006)
                .override(144, 144)
                .into(binding.icon419057);
        LinearLayout ugGaming = binding.menu419057;
        ugGaming.setOnClickListener((v) -> {
            trackClick419057(v);
        });
        menuItems.add(new MenuItem("419057", "", ugGaming));

        Glide.with(getActivity())
                .load(R.drawable.icon3005)
                .override(144, 144)
                .into(binding.icon419056);
        LinearLayout pgSoft = binding.menu419056;
        pgSoft.setOnClickListener((v) -> {
            trackClick419056(v);
        });
        menuItems.add(new MenuItem("419056", "", pgSoft));

        Glide.with(getActivity())
                .load(R.drawable.menu_live)
                .override(144, 144)
                .into(binding.icon413018);
        LinearLayout liveGames = binding.menu413018;
        liveGames.setOnClickListener((v) -> {
            trackClick413018(v);
        });
        menuItems.add(new MenuItem("413018", "", liveGames));

        Glide.with(getActivity())
                .load(R.drawable.icon_cmdbet2)
                .override(144, 144)
                .into(binding.icon413029);
        LinearLayout dBola = binding.menu413029;
        dBola.setOnClickListener((v) -> {
            trackClick413029(v);
        });
        menuItems.add(new MenuItem("413029", "", dBola));

        Glide.with(getActivity())
                .load(R.drawable.icon_spt2000)
                .override(144, 144)
                .into(binding.icon413028);
        LinearLayout cscBola = binding.menu413028;
        cscBola.setOnClickListener((v) -> {
            trackClick413028(v);
        });
        menuItems.add(new MenuItem("413028", "", cscBola));

        Glide.with(getActivity())
                .load(R.drawable.icon_spadebola)
                .override(144, 144)
                .into(binding.icon413031);
        LinearLayout sportseBola = binding.menu413031;
        sportseBola.setOnClickListener((v) -> {
            trackClick413031(v);
        });
        menuItems.add(new MenuItem("413031", "", sportseBola));

        Glide.with(getActivity())
                .load(R.drawable.icon_aw)
                .override(144, 144)
                .into(binding.icon413032);
        LinearLayout aowin = binding.menu413032;
        aowin.setOnClickListener((v) -> {
            trackClick413032(v);
        });
        // Last tile registered; from this point menuItems is complete, so observers attached below
        // can filter every tile.
        menuItems.add(new MenuItem("413032", "", aowin));

        // Registered after every tile exists, so a code that is delivered at once on observe finds
        // a working tracker.
        menuViewModel.getMenuCode().observe(getViewLifecycleOwner(), value -> {
            openMenuCode(value);
        });

        // Each value goes to setAutoScrollEnabled, which pauses the banner loop and arms the 3000
        // ms resume timer, or turns scrolling back on.
        menuViewModel.getAutoScroll().observe(getViewLifecycleOwner(), value -> {
            setAutoScrollEnabled(value);
        });
    }

    /**
     * A profile with an empty member id is ignored entirely: no texts, marquee or tile visibility
     * change.
     */
    private void updateProfile(ReportState profile) {
        if (!profile.getMemberId().isEmpty()) {
            // Tile visibility is recomputed only when the filter key differs from the one already
            // applied; the same key again leaves every tile as it was.
            if(!this.profile.getFilterKey().equals(profile.getFilterKey()))
            {
                if(!menuItems.isEmpty())
                {
                    for (int i = 0; i < menuItems.size(); i++) {
                        MenuItem dt = (MenuItem) menuItems.get(i);
                        // The key is wrapped in bars before matching; a key "410801|413023" is
                        // passed as "|410801|413023|", and a true result from FilterUtils.matches
                        // hides that tile with GONE.
                        boolean hide = FilterUtils.matches(dt.getCode(), "|" + profile.getFilterKey() + "|");
                        View divItem = dt.getView();

                        if (hide) {
                            // GONE, not INVISIBLE, so hidden tiles free their space in the layout.
                            divItem.setVisibility(View.GONE);
                        } else {
                            divItem.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Replaced only after the comparison above, which had to see the old filter key.
            this.profile = profile;

            filterKey =  profile.getFilterKey();
            // Texts are set as given with no formatting, so whatever strings the state holds
            // appear on screen.
            balanceText.setText(profile.getBalance());
            commissionText.setText(profile.getCommission());
            pointsText.setText(profile.getPoints());

            // The marquee view is looked up here, inside the member-id check; onResume also writes
            // to this field.
            marqueeText = binding.textMarquee;

            if(!profile.getMarqueeFormat().isEmpty()) {
                String format =  profile.getMarqueeFormat();
                // Placeholders are replaced one after another; a format "[nama] - [saldo]" with
                // name "Ann" and balance "50" becomes "Ann - 50". A placeholder not in the format
                // is skipped, and any other bracketed text stays as it is.
                String label = format.replace("[idmember]", profile.getMemberId());
                label = label.replace("[saldo]", profile.getBalance());
                label = label.replace("[komisi]", profile.getCommission());
                label = label.replace("[poin]", profile.getPoints());
                label = label.replace("[nama]", profile.getName());
                marqueeText.setText(label);
                // A TextView with marquee ellipsizing scrolls only while selected, so selecting it
                // starts the ticker.
                marqueeText.setSelected(true);

                // Keeps filterKey from being overwritten with an empty key; filterKey was already
                // set above, so this only repeats that value.
                if(!profile.getFilterKey().isEmpty())
                {
                    filterKey = profile.getFilterKey();
                }
            }
        }
    }

    /**
     * Gives the usable window width in pixels; onCreate halves it on low-memory devices and
     * derives cardWidth from it.
     */
    public static int getScreenWidth(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            // Gets the insets of the system bars, such as the status and navigation bars
            WindowInsets insets = metrics.getWindowInsets();
            // Ignoring visibility means system bar insets are subtracted even while the bars are
            // hidden, so the width does not change when they show or hide.
            Insets insetsNav = insets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
            );

            // Calculate the whole width
            return metrics.getBounds().width()
                    - insetsNav.left
                    - insetsNav.right;
        }
        else {
            // The display-metrics path for releases below R reports the display width without
            // subtracting any insets.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(displayMetrics);

            return displayMetrics.widthPixels;
        }
    }

    @Override
    public void onClick(View v)
    {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the flag changes; the scroll loop stays posted and resumes moving as soon as
        // onResume sets the flag again.
        autoScrolling = false; // Hentikan auto-scroll saat fragment berhenti
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view. Nothing may read binding after this until
        // onCreateView runs again. The banner steps hold the old slider, so they end here too.
        binding = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause comes before stop, so scrolling is already off by the time onStop runs.
        autoScrolling = false; // Hentikan auto-scroll saat aplikasi di-pause
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the flag is enough to restart movement, because autoScrollStep has kept
        // reposting while paused.
        autoScrolling = true; // aktifkan auto-scroll lagi saat aplikasi di-resume

        // Rebuilds the marquee from the stored profile with the same placeholders as
        // updateProfile, so the ticker keeps its text and scrolling after the fragment returns.
        if (!profile.getMarqueeFormat().isEmpty()) {
            String format =   profile.getMarqueeFormat();
            String label = format.replace("[idmember]", profile.getMemberId());
            label = label.replace("[saldo]", profile.getBalance());
            label = label.replace("[komisi]", profile.getCommission());
            label = label.replace("[nama]", profile.getName());
            label = label.replace("[poin]", profile.getPoints());
            marqueeText.setText(label);
            marqueeText.setSelected(true);

            if(!profile.getFilterKey().isEmpty())
            {
                filterKey = profile.getFilterKey();
            }
        }

        // The texts are refreshed only for a profile with a member id, the same condition
        // updateProfile uses.
        if (!profile.getMemberId().isEmpty()) {
            balanceText.setText(profile.getBalance());
            commissionText.setText(profile.getCommission());
            pointsText.setText(profile.getPoints());
        }

        // Unlike updateProfile, every resume reruns the filter over all tiles whenever the stored
        // key is non-empty, changed or not.
        if(!profile.getFilterKey().isEmpty())
        {
            filterKey = profile.getFilterKey();
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItem dt = (MenuItem) menuItems.get(i);
                // Uses the filterKey field just set from the profile, wrapped in bars the same way
                // updateProfile wraps it.
                boolean hide = FilterUtils.matches(dt.getCode(), "|" + filterKey + "|");
                View divItem = dt.getView();

                if (hide) {
                    divItem.setVisibility(View.GONE);
                } else {
                    divItem.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        autoScrolling = false;
        // mainHandler is created in onViewCreated, so it is null when no view was ever made. These
        // calls remove the pending banner scroll steps, which would otherwise repost forever, and a
        // pending auto-scroll reset.
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null); // Hentikan semua callbacks
        if (resetHandler != null) resetHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Null and empty codes are ignored, so the "" written back below never triggers a dispatch.
     */
    private void openMenuCode(String code)
    {
        if(code != null) {
            if (!code.isEmpty()) {
                // Clearing the code before dispatch means an observer attached later, for example
                // after the view is rebuilt, receives "" instead of opening the same menu again.
                menuViewModel.setMenuCode("");

                tracker.openMenuItem(code);
            }
        }
    }

    /**
     * Each trackClick method ignores its View and passes one fixed code to the dispatcher; the
     * code must match the one its tile was registered with in menuItems.
     */
    private void trackClick410801(View view) {
        tracker.openMenuItem("410801");
    }

    /**
     * Same pattern as the method above, for tile code 410802.
     */
    private void trackClick410802(View view) { tracker.openMenuItem("410802"); }

    private void trackClick413023(View view) {
        tracker.openMenuItem("413023");
    }
    private void trackClick413024(View view) {
        tracker.openMenuItem("413024");
    }

    private void trackClick413025(View view) {
        tracker.openMenuItem("413025");
    }

    private void trackClick413026(View view) {
        tracker.openMenuItem("413026");
    }

    private void trackClick413027(View view) {
        tracker.openMenuItem("413027");
    }

    private void trackClick410804(View view) {
        tracker.openMenuItem("410804");
    }
    private void trackClick410806(View view) { tracker.openMenuItem("410806"); }

    private void trackClick410807(View view) {
        tracker.openMenuItem("410807");
    }

    private void trackClick410808(View view) { tracker.openMenuItem("410808"); }

    private void trackClick419052(View view) {
        tracker.openMenuItem("419052");
    }
    private void trackClick419053(View view) { tracker.openMenuItem("419053"); }

    private void trackClick410803(View view) {
        tracker.openMenuItem("410803");
    }

    private void trackClick410805(View view) { tracker.openMenuItem("410805"); }

    private void trackClick413004(View view) { tracker.openMenuItem("413004"); }

    private void trackClick413005(View view) {
        tracker.openMenuItem("413005");
    }

    private void trackClick419054(View view) {
        tracker.openMenuItem("419054");
    }

    private void trackClick413007(View view) { tracker.openMenuItem("413007"); }

    private void trackClick413006(View view) {
        tracker.openMenuItem("413006");
    }

    private void trackClick419706(View view) {
        tracker.openMenuItem("419706");
    }

    private void trackClick413021(View view) {
        tracker.openMenuItem("413021");
    }

    private void trackClick413022(View view) { tracker.openMenuItem("413022"); }

    private void trackClick410811(View view) {
        tracker.openMenuItem("410811");
    }

    private void trackClick410812(View view) {
        tracker.openMenuItem("410812");
    }

    private void trackClick413020(View view) { tracker.openMenuItem("413020"); }

    private void trackClick413009(View view) {
        tracker.openMenuItem("413009");
    }

    private void trackClick413010(View view) { tracker.openMenuItem("413010"); }

    private void trackClick413012(View view) {
        tracker.openMenuItem("413012");
    }

    private void trackClick413013(View view) {
        tracker.openMenuItem("413013");
    }

    private void trackClick413014(View view) {
        tracker.openMenuItem("413014");
    }

    private void trackClick413015(View view) { tracker.openMenuItem("413015"); }

    private void trackClick413016(View view) {
        tracker.openMenuItem("413016");
    }

    private void trackClick413017(View view) {
        tracker.openMenuItem("413017");
    }

    private void trackClick419055(View view) {
        tracker.openMenuItem("419055");
    }

    private void trackClick419056(View view) {
        tracker.openMenuItem("419056");
    }

    private void trackClick419057(View view) {
        tracker.openMenuItem("419057");
    }

    private void trackClick413018(View view) {
        tracker.openMenuItem("413018");
    }

    private void trackClick413019(View view) { tracker.openMenuItem("413019"); }
    /**
     * The history tile registered first in onViewCreated routes through this method like every
     * game tile.
     */
    private void trackClick416494(View view) { tracker.openMenuItem("416494"); }
    private void trackClick416497(View view) {
        tracker.openMenuItem("416497");
    }
    private void trackClick417636(View view) { tracker.openMenuItem("417636"); }

    private void trackClick413028(View view) {
        tracker.openMenuItem("413028");
    }
    private void trackClick413029(View view) { tracker.openMenuItem("413029"); }

    private void trackClick413031(View view) { tracker.openMenuItem("413031"); }

    private void trackClick413032(View view) { tracker.openMenuItem("413032"); }

    private void trackClick413008(View view) { tracker.openMenuItem("413008"); }

    private void trackClick419028(View view) {
        tracker.openMenuItem("419028");
    }
    private void trackClick419029(View view) { tracker.openMenuItem("419029"); }

    private void trackClick419521(View view) { tracker.openMenuItem("419521"); }

    private void trackClick411627(View view) { tracker.openMenuItem("411627"); }

    private void trackClick419043(View view) { tracker.openMenuItem("419043"); }

    private void trackClick419048(View view) { tracker.openMenuItem("419048"); }

    private void trackClick419049(View view) { tracker.openMenuItem("419049"); }

    private void trackClick419050(View view) { tracker.openMenuItem("419050"); }

    private void trackClick419051(View view) { tracker.openMenuItem("419051"); }

    /**
     * Going through the ViewModel, not setting the flag here, makes the observer call
     * setAutoScrollEnabled(true), which also clears resetHandler so a later pause can arm a new
     * timer.
     */
    private void resumeAutoScroll() {
        menuViewModel.setAutoScroll(true);
    }

    /**
     * A false value pauses auto-scroll and starts a single 3000 ms timer that turns it back on
     * through resumeAutoScroll and the ViewModel. Further false values while that timer is pending
     * do not restart it. For example, false at 0 s and again at 2 s still resumes at 3 s, not 5 s. A
     * true value cancels any pending timer.
     */
    private void setAutoScrollEnabled(Boolean enable) {
        if (enable) {
            // Any true value turns scrolling on at once, whether it comes from resumeAutoScroll or
            // from elsewhere.
            autoScrolling = true;

            if (resetHandler != null) {
                resetHandler.removeCallbacksAndMessages(null); // batalkan
                // Setting it to null is what lets the next false value start a fresh 3000 ms
                // timer.
                resetHandler = null; // hapus handler
            }
        } else {
            autoScrolling = false;
            // A timer that is already pending is left alone, which is why repeated false values do
            // not push the resume time back.
            if (resetHandler == null) {
                resetHandler = new Handler(Looper.getMainLooper());
                // The timer does not null resetHandler itself; that happens only when the true
                // value it triggers comes back through the observer.
                resetHandler.postDelayed(this::resumeAutoScroll, 3000);
            }
        }
    }

    /**
     * A Callable run by TaskRunner that gathers the stored registration id and cell-tower details
     * and returns the server reply as a JSONObject for postBannerResponse.
     */
    class BannerRequest implements Callable {
        private String bannerType;
        private final Context context = getActivity().getApplicationContext();

        public BannerRequest(String type) {
            // The banner type passes unchanged to sendRequest.
            this.bannerType = type;
        }

        @Override
        public JSONObject call() {
            // The context is taken when the request is built, so a detach before this runs is harmless.
            // regId is null when no "regID" preference has been stored.
            FilterUtils mUtils = new FilterUtils();
            // The registration id is sent along with the member id in the request below.
            String regId = PreferenceManager.getDefaultSharedPreferences(context).getString("regID", null);

            String cid = "";
            String lac = "";
            String mcc = "";
            String mnc = "";
            int cellID = 0;
            // These defaults, "0" for cell id and LAC and "" for MCC and MNC, are sent whenever
            // the location permission (fine on Q and later, coarse before) or READ_PHONE_STATE is
            // missing.
            int lac2 = 0;

            // Memeriksa izin akses lokasi / izin membaca state telepon.
            if ((ContextCompat
                    .checkSelfPermission(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? android.Manifest.permission.ACCESS_FINE_LOCATION : android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)){
                // Izin akses lokasi dan state telepon tersedia
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Only the GSM branch fills in cell data; CDMA and any other phone type keep the
                // zero defaults.
                int phoneType = telephonyManager.getPhoneType();

                // Melakukan pengecekan tipe jaringan: hanya memproses untuk tipe GSM.
                switch (phoneType) {
                    case (TelephonyManager.PHONE_TYPE_GSM):
                        // Informasi jaringan untuk mendapatkan MCC, MNC, dsb.
                        String networkOperator = telephonyManager.getNetworkOperator();
                        // A null or empty operator string skips the cell lookup, leaving every
                        // value at its default.
                        if (networkOperator != null && !networkOperator.isEmpty()) {
                            // Mengambil info sel GSM
                            GsmCellLocation location = (GsmCellLocation) telephonyManager.getCellLocation();
                            if (location != null) {
                                // The cell location is cast to GsmCellLocation only inside the GSM
                                // branch.
                                cellID = location.getCid();
                                // LAC dibatasi 16 bit
                                lac2 = location.getLac() & 0xffff;

                                // Memecah MCC & MNC
                                if (networkOperator.length() >= 3) {
                                    // An operator string "12345" splits into MCC "123" and MNC
                                    // "45"; with fewer than three characters both stay "", while
                                    // cell id and LAC are still kept.
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                }
                            }
                        }
                        break;

                    // A CDMA phone sends cell id 0 and LAC 0 with empty MCC and MNC.
                    case TelephonyManager.PHONE_TYPE_CDMA:
                        // Jika ingin CDMA ditambahkan sendiri, bisa di sini.
                        break;

                    default:
                        // Tipe jaringan tak dikenal, nilai tetap 0
                        cellID = 0;
                        lac2   = 0;
                        break;
                }
            }

            // Converted only after the switch, so every path sends decimal strings, "0" when
            // nothing was read.
            cid = Integer.toString(cellID);
            lac = Integer.toString(lac2);

            // Blocking network work happens here, inside call, not on the UI thread.
            return mUtils.sendRequest(memberId, regId, "sldr2", "", "", bannerType, "", cid, lac, mcc, mnc);
        }
    }

    /**
     * Hands a new BannerRequest to TaskRunner.executeAsync and passes the result, cast to
     * JSONObject, with the display settings to postBannerResponse.
     */
    private void loadBanners(String type, RecyclerView view, String mode, Boolean autoScroll, int delay, int width) {
        new TaskRunner()
                .executeAsync(new BannerRequest(type), result -> {
                    postBannerResponse(mode, width, view, autoScroll, delay, (JSONObject) result);
                });
    }

    /**
     * A result that arrives after the view is gone, or the fragment detached, is dropped. Otherwise
     * it is handled on the UI thread, where views and mainHandler callbacks may be touched.
     */
    private void postBannerResponse(String mode, int width, RecyclerView view, Boolean autoScroll, int delay, JSONObject response) {
        if (binding != null) getActivity().runOnUiThread(() -> handleBannerResponse(response, mode, width, view, autoScroll, delay));
    }

    /**
     * Chooses between two dialog cases and one slider case by which keys the reply carries; every
     * JSON error, and any other exception, is printed and leaves the slider as it was.
     */
    private void handleBannerResponse(JSONObject response, String mode, int width, RecyclerView view, Boolean autoScroll, int delay) {
        AesLib mAesLib = new AesLib();
        try {
            // The dialog branch is taken when there is no reply, when key 0001 is null or missing,
            // or when key 0102 is present; the slider branch therefore needs 0001 present and 0102
            // absent.
            if((response == null || response.isNull("0001") || (!response.isNull("0102"))))
            {
                // With 0101, 0102 and 0103 all present, the three values are decrypted into title,
                // message and button text, and the button opens the store page.
                if((response != null && (!response.isNull("0101")) && (!response.isNull("0102")) && (!response.isNull("0103")))) {
                    String title = new String(mAesLib.decrypt(response.getString("0101"), ""));
                    String message = new String(mAesLib.decrypt(response.getString("0102"), ""));
                    String btnIya = new String(mAesLib.decrypt(response.getString("0103"), ""));
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setTitle(title)
                            .setMessage(message)
                            // PlayStore Yes Button
                            .setPositiveButton(btnIya, (dialog, which) -> {
                                openPlayStore(dialog, which);
                            });
                    builder.show();
                }
                else if((response != null && (!response.isNull("0001")) && (!response.isNull("0101")) && (!response.isNull("0102")))) {
                    // Reached only when 0103 is missing but 0001, 0101 and 0102 are present; a
                    // dialog appears only when 0001 equals "04", and its OK button logs out. Any
                    // other value shows nothing.
                    if(response.getString("0001").equals("04"))
                    {
                        String title = new String(mAesLib.decrypt(response.getString("0101"), ""));
                        String message = new String(mAesLib.decrypt(response.getString("0102"), ""));
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                .setTitle(title)
                                .setMessage(message)
                                .setPositiveButton(R.string.btnOK, (dialog, which) -> {
                                    logout(dialog, which);
                                });
                        builder.show();
                    }
                }
                // Every dialog case returns without touching the slider, so no scroll loop starts.
                return;
            }
            else {
                // Key 0101 is read as a string first so isJson can check it before it is read as
                // an array.
                String gambar = response.getString("0101");
                // A non-JSON value, or a value under 1001 that is zero or below, leaves the slider
                // empty with no scroll loop.
                if (new FilterUtils().isJson(gambar) && response.getInt("1001") > 0) {
                    ArrayList<Map<String, String>> arrPromosi = new ArrayList<Map<String, String>>();
                    Map<String, String> hsPromosi;
                    // Each element must carry "gambar", "jenis" and "linkweb"; a missing key
                    // throws a JSONException, which is caught below, so the slider is not built.
                    JSONArray listBanner = response.getJSONArray("0101");

                    if (listBanner.length() > 0) {
                        for (int i = 0; i < listBanner.length(); i++) {
                            JSONObject arrBanner = listBanner.getJSONObject(i);
                            hsPromosi = new HashMap<String, String>();
                            hsPromosi.put("gambar", arrBanner.getString("gambar"));
                            hsPromosi.put("jenis", arrBanner.getString("jenis"));
                            // The "linkweb" value is stored under the map key "link", which is the
                            // name the adapter receives.
                            hsPromosi.put("link", arrBanner.getString("linkweb"));
                            arrPromosi.add(hsPromosi);
                        }
                    }

                    BannerAdapter adapter;
                    LinearLayoutManager layoutManager;
                    // Only mode "2" selects the tall slider layout with a plain horizontal
                    // manager; any other mode, including the "3" used in onViewCreated, gets the
                    // normal layout with CenterZoomLayoutManager.
                    if (mode.equals("2")) {
                        adapter = new BannerAdapter(getActivity(), arrPromosi, R.layout.layout_slider_tinggi, width, menuViewModel);
                        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    } else {
                        adapter = new BannerAdapter(getActivity(), arrPromosi, R.layout.layout_slider, width, menuViewModel);
                        layoutManager = new CenterZoomLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    }

                    if (view != null) {
                        view.setLayoutManager(layoutManager);
                        view.setAdapter(adapter);

                        // SliderHelper is attached after the adapter, so it works on a populated
                        // list.
                        new SliderHelper().attach(view);

                        // The first step comes after 500 ms, giving the slider time to lay out, so
                        // findLastCompletelyVisibleItemPosition has real items to report.
                        mainHandler.postDelayed(() -> scrollToNextItem(layoutManager, adapter, view), 500);

                        if (autoScroll) {
                            // With the 5000 ms delay set in onViewCreated, steps run at 0.5 s,
                            // then at 5 s, 10 s, 15 s, and so on, independent of the first one.
                            scheduleAutoScroll(delay, layoutManager, adapter, view);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Printing and swallowing keeps a bad reply from crashing the screen; the user sees no
            // banners and no message.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This advances to the index after the last completely visible item, and wraps to 0 once that
     * item is the last index. Any other position causes no scroll. For example, with 4 items: last
     * completely visible 1 scrolls to 2, last completely visible 3 scrolls to 0.
     */
    private static void scrollToNextItem(LinearLayoutManager layoutManager, BannerAdapter adapter, RecyclerView view) {
        if (layoutManager.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 1) {
            layoutManager.smoothScrollToPosition(view, new RecyclerView.State(),
                    layoutManager.findLastCompletelyVisibleItemPosition() + 1);
        } else if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
            layoutManager.smoothScrollToPosition(view, new RecyclerView.State(), 0);
        }
    }


    /**
     * Only posts the first step; autoScrollStep reposts itself with the same delay after that.
     */
    private void scheduleAutoScroll(final int delay, LinearLayoutManager layoutManager, BannerAdapter adapter, RecyclerView view) {
        mainHandler.postDelayed(() -> autoScrollStep(view, layoutManager, adapter, delay), delay);
    }

    /**
     * Runs once per delay. It always reposts itself while the captured view is non-null, even when
     * autoScrolling is false, so pausing only skips steps and does not end the loop. Only
     * removeCallbacksAndMessages on mainHandler in onDestroyView or onDestroy stops it.
     */
    private void autoScrollStep(RecyclerView view, LinearLayoutManager layoutManager, BannerAdapter adapter, final int delay) {
        // The same next-or-wrap rule as scrollToNextItem: 4 items with the last completely visible
        // at 3 scroll to 0, while no completely visible item moves to 0 as well.
        if (autoScrolling && view != null) {
            if (layoutManager.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 1) {
                layoutManager.smoothScrollToPosition(view, new RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition() + 1);
            } else if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                layoutManager.smoothScrollToPosition(view, new RecyclerView.State(), 0);
            }
        }

        if (view != null) {
            // The captured view reference never changes, so once the loop starts this condition
            // stays true for good.
            mainHandler.postDelayed(() -> autoScrollStep(view, layoutManager, adapter, delay), delay);
        }
    }

    /**
     * Closes the dialog and starts MainActivity with the boolean extra "logout" set to true; what
     * happens next depends on how MainActivity reads that extra.
     */
    private void logout(DialogInterface dialog, int which) {
        dialog.cancel();

        Intent theIntent;
        theIntent = new Intent(getActivity(), MainActivity.class);
        theIntent.putExtra("logout", true);
        startActivity(theIntent);
    }

    /**
     * Opens this app's own store page, built from its package name.
     */
    private void openPlayStore(DialogInterface dialog, int which) {
        dialog.cancel();
        final String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
        try {
            // The market scheme needs a store app that handles it; when none does,
            // ActivityNotFoundException is caught and the web store page opens in a browser
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Stays "" until onCreate copies the "idmem" argument; BannerRequest reads this field when it
     * sends its request.
     */
    String memberId = "";
}
